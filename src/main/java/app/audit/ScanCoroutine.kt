package app.audit

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.app.usage.UsageStatsManager
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.view.accessibility.AccessibilityManager

import app.scan.AppFinding
import app.scan.AppPermissionSummary
import app.scan.AppRecord
import app.scan.AppScanResult
import app.scan.PermissionDescriptions
import app.scan.PermissionNote
import app.scan.Recommendation
import app.scan.RecommendedAction
import app.audit.Band as Posture

/**
 * Permission-anomaly scan: inventories installed apps' permissions, flags
 * over-privileged apps, and emits findings + recommended actions.
 */
internal class ScanCoroutine(private val repository: ShieldRepository) {

    suspend operator fun invoke(): AppScanResult {
        val ctx = repository.context
        val pm = ctx.packageManager

        // API 33 added the PackageInfoFlags overload, and the int overload is used below that.
        @Suppress("DEPRECATION")
        val pkgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            pm.getInstalledPackages(PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong()))
        else pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)

        // Packages with an enabled accessibility service.
        val a11yPkgs: Set<String> = try {
            val am = ctx.getSystemService(AccessibilityManager::class.java)
            // FEEDBACK_ALL_MASK takes services of every feedback type. Any failure leaves the set
            // empty, which reads as "not enabled" for every app.
            am?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                ?.mapNotNull { it.resolveInfo?.serviceInfo?.packageName }?.toSet() ?: emptySet()
        } catch (_: Throwable) { emptySet() }

        // Packages that are active device administrators.
        val adminPkgs: Set<String> = try {
            val dpm = ctx.getSystemService(DevicePolicyManager::class.java)
            dpm?.activeAdmins?.map { it.packageName }?.toSet() ?: emptySet()
        } catch (_: Throwable) { emptySet() }

        // Apps the user actually opened in the last week. Needs the special
        // "Usage access" grant; null = unknown (user not granted), which is
        // *not* the same as "not recently used". Only access that was already
        // granted is checked.
        val usedRecently: Set<String>? = try {
            // If AppOpsManager is unavailable, the comparison is false, so usage is treated as
            // unknown rather than as "not used".
            val granted = ctx.getSystemService(AppOpsManager::class.java)?.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), ctx.packageName
            ) == AppOpsManager.MODE_ALLOWED
            if (!granted) null else {
                val usm = ctx.getSystemService(UsageStatsManager::class.java)
                // 7 × 86,400,000 ms = 604,800,000 ms. Daily buckets can reach back before `start`,
                // so entries whose last use is older are filtered out. A null manager yields null,
                // meaning unknown.
                val end = System.currentTimeMillis(); val start = end - 7L * 86_400_000L
                usm?.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, start, end)
                    ?.filter { it.lastTimeUsed > start }?.map { it.packageName }?.toSet()
            }
        } catch (_: Throwable) { null }

        // System apps and our own package are skipped.
        val selfPackage = ctx.packageName
        // Apps without application info are dropped, as are system-flagged apps and this app
        // itself. `apps.size` in the result counts only the apps kept.
        val apps = pkgs.mapNotNull { pi ->
            val ai = pi.applicationInfo ?: return@mapNotNull null
            val system = (ai.flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0
            if (system) return@mapNotNull null
            if (pi.packageName == selfPackage) return@mapNotNull null
            val perms = pi.requestedPermissions?.toList() ?: emptyList()
            val flags = pi.requestedPermissionsFlags
            val granted = buildSet {
                // The flags array runs parallel to the requested permissions. A missing or shorter
                // flags array leaves the unmatched permissions counted as not granted.
                perms.indices.forEach { i ->
                    if (flags != null && i < flags.size &&
                        (flags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) add(perms[i])
                }
            }
            // Human-readable app name, falling back to the package name.
            val label = runCatching { pm.getApplicationLabel(ai).toString() }
                .getOrDefault(pi.packageName)
            // Installing package: from the install source info on API 30+,
            // otherwise from the legacy installer call.
            val installSource: String? =
                runCatching {
                    // A lookup that throws, for example for a package no longer installed, yields
                    // null, which counts as sideloaded above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        pm.getInstallSourceInfo(pi.packageName).installingPackageName
                    } else {
                        @Suppress("DEPRECATION")
                        pm.getInstallerPackageName(pi.packageName)
                    }
                }.getOrNull()
            // No launcher activity = an app with no icon in the app drawer.
            val hiddenFromLauncher = pm.getLaunchIntentForPackage(pi.packageName) == null
            val accessibilityServiceEnabled = pi.packageName in a11yPkgs
            val deviceAdmin = pi.packageName in adminPkgs
            // Used in the last week? Only when usage access was granted.
            val recentlyActive = usedRecently?.contains(pi.packageName)
            // SHA-256 of the first APK signing certificate; null when unresolvable.
            val signingCertSha256 = runCatching {
                @Suppress("DEPRECATION")
                val sig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    // The first query fetched only permissions, so signing certificates need a
                    // second lookup per app. Any failure, including a package removed mid-scan,
                    // gives null.
                    pm.getPackageInfo(pi.packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong()))
                else
                    pm.getPackageInfo(pi.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                val ss = sig.signingInfo?.apkContentsSigners
                val bytes = ss?.firstOrNull()?.toByteArray() ?: return@runCatching null
                bytes.let {
                    val md = java.security.MessageDigest.getInstance("SHA-256")
                    // SHA-256 gives 32 bytes, so 64 uppercase hex characters. Uppercase here
                    // matches the uppercased watchlists.
                    hex(md.digest(it))
                }
            }.getOrNull()
            AppRecord(pi.packageName, label, granted, installSource, hiddenFromLauncher, accessibilityServiceEnabled,
                deviceAdmin, recentlyActive, signingCertSha256)
        }

        val findings = mutableListOf<AppFinding>()
        val descriptions = PermissionDescriptions.PERMISSION_DESCRIPTIONS
        // The rules are read once, so every app in this scan is judged by the same rule set even
        // if the rules change mid-scan.
        val rules = repository.rules.value

        // Each app is matched against the combo rules of the active rule set,
        // then against the signing-certificate and package-name watchlists.
        for (app in apps) {
            val trustedInstallers = rules.modifiers.trustedInstallSources.toSet()
            val firstPartySigners = rules.modifiers.firstPartySigningCerts.map { it.uppercase() }.toSet()

            val firstParty = app.signingCertSha256?.uppercase()?.let { it in firstPartySigners } == true
            // An unknown installer (null source) counts as sideloaded unless null itself is in the
            // trusted set. A null signing certificate is never first-party.
            val flags = mapOf(
                "hidden_from_launcher" to app.hiddenFromLauncher,
                "accessibility_service_enabled" to app.accessibilityServiceEnabled,
                "sideloaded" to (app.installSource !in trustedInstallers),
                "is_device_admin" to app.deviceAdmin,
                "first_party" to firstParty,
            )

            val pkgFindings = rules.comboRules.mapNotNull { rule ->
                // All permissions in `allPermissions` must be held and, when given, at least
                // one in `anyPermissions`; every flag in `requireFlags` must be set and none in `excludeFlags`.
                if (!app.permissions.containsAll(rule.allPermissions)) return@mapNotNull null
                if (rule.anyPermissions.isNotEmpty() && rule.anyPermissions.none { it in app.permissions }) return@mapNotNull null
                // A flag name absent from the map reads as not set. A `requireFlags` entry naming an unknown
                // flag never matches, and an `excludeFlags` entry naming one never excludes.
                if (!rule.requireFlags.all { flags[it] == true }) return@mapNotNull null
                if (rule.excludeFlags.any { flags[it] == true }) return@mapNotNull null
                // Each corroborating flag the rule doesn't already require raises
                // the severity by one tier and is noted.
                var tier = Severity.fromName(rule.severity)
                val notes = mutableListOf<String>()
                // A flag counts toward the raise only when the rule doesn't already require it, so
                // the same evidence is not counted twice. Sideloading is ignored for first-party
                // signers. With both flags set the tier is raised twice, and each raise adds one
                // note.
                if (flags["sideloaded"] == true && !firstParty &&
                    "sideloaded" !in rule.requireFlags) { tier = Severity.raise(tier); notes += "sideloaded (not from a trusted store)" }
                if (flags["hidden_from_launcher"] == true &&
                    "hidden_from_launcher" !in rule.requireFlags) { tier = Severity.raise(tier); notes += "hidden from the app drawer" }
                AppFinding(
                    app.packageName,
                    app.label,
                    rule.id,
                    tier,
                    if (rule.id == "fingerprint.aggressive") "permission_capability" else rule.category,
                    if (rule.id == "fingerprint.aggressive") "App inventory and phone-state access" else rule.title,
                    if (rule.id == "fingerprint.aggressive") "This app has permission to see installed apps, read phone state and access the internet. These capabilities can support device fingerprinting, but this scan has not observed profiling, polling, data transmission or spyware. Communications, security and app-management features can legitimately need them." else rule.detail,
                    notes,
                    if (rule.id == "fingerprint.aggressive") {
                        listOf(
                            Recommendation(
                                RecommendedAction.REVIEW,
                                "Check that these permissions fit \"${app.label}\"'s features and privacy information. This permission combination alone is not a reason to remove the app or revoke permissions; doing so can break communications or security features. Investigate unexpected behaviour or other findings separately.",
                                null,
                            ),
                        )
                    } else if (rule.category == "updater") {
                        // A first-party updater gets only a neutral note.
                        listOf(
                            Recommendation(
                                RecommendedAction.REVIEW,
                                "\"${app.label}\" is first-party \u2014 signed with the vendor's release key. Its install permission is its own update channel. No action needed.",
                                null,
                            ),
                        )
                    } else {
                        // Action by rule category; REVIEW for any other category.
                        buildList {
                            when (rule.category) {
                                "dropper" -> add(Recommendation(RecommendedAction.UNINSTALL,
                                    "Uninstall \"${app.label}\". It can pull down and install further apps, so it may not be the only thing on the device.", null))
                                "rat" -> {
                                    // Accessibility access is turned off first, then the app is uninstalled.
                                    add(Recommendation(RecommendedAction.DISABLE_ACCESSIBILITY,
                                        "Turn off Accessibility access for \"${app.label}\" first (Settings \u2192 Accessibility \u2192 Installed apps). Accessibility lets it read your screen and tap for you, so revoke that before you try to uninstall.", null))
                                    // The list order is the order of the steps: accessibility is
                                    // revoked before uninstalling.
                                    add(Recommendation(RecommendedAction.UNINSTALL,
                                        "Then uninstall \"${app.label}\".", null))
                                }
                                "stalkerware" -> add(Recommendation(RecommendedAction.UNINSTALL,
                                    "Remove \"${app.label}\" \u2014 but read this first: if someone with physical access to you may have installed it, uninstalling can alert them that you found it. If that is a risk, preserve the evidence and get advice before removing it.", null))
                                "banker" -> add(Recommendation(RecommendedAction.UNINSTALL,
                                    "Uninstall \"${app.label}\". Then check your bank for transactions you do not recognise \u2014 this pattern exists to steal one-time codes.", null))
                                else -> add(Recommendation(RecommendedAction.REVIEW,
                                    "Review whether you still need \"${app.label}\", and consider a less invasive alternative.", null))
                            }
                            // Per-permission revocation steps for the permissions this
                            // rule keyed on (only those actually held by this app).
                            (rule.anyPermissions + rule.allPermissions).distinct().filter { it in app.permissions }.forEach { perm ->
                                val desc = descriptions[perm] ?: return@forEach
                                // Permissions with no description get no revoke step. `anyPermissions` comes
                                // before `allPermissions`, and `distinct` keeps the first occurrence.
                                add(Recommendation(RecommendedAction.REVOKE_PERMISSION,
                                    "Revoke permission to $desc from \"${app.label}\".", perm))
                            }
                            // A device administrator has to be removed as an admin before
                            // it can be uninstalled.
                            if (app.deviceAdmin) add(Recommendation(RecommendedAction.REVIEW,
                                "\"${app.label}\" is a device administrator \u2014 it must be removed as an admin (Settings \u2192 Security \u2192 Device admin apps) before Android will let you uninstall it.", null))
                        }
                    },
                    app.recentlyActive,
                )
            }.toMutableList()

            // Known-stalkerware signing-certificate match (CRITICAL).
            val certWatchlist = rules.modifiers.knownStalkerwareSigningCerts
                .map { it.uppercase() }.toSet()
            // The watchlist comparison ignores case and surrounding spaces. An empty value never
            // matches.
            val sigCert = app.signingCertSha256?.trim()?.uppercase()
            if (sigCert != null && sigCert.isNotEmpty() && sigCert in certWatchlist) {
                pkgFindings += AppFinding(
                    app.packageName, app.label, "stalkerware.known_cert",
                    Severity.CRITICAL, "stalkerware",
                    "Known stalkerware signing certificate",
                    "The signing certificate SHA-256 of this APK matches a documented commercial stalkerware / spyware vendor key (Coalition Against Stalkerware / Amnesty Tech MVT). If someone with physical access may have installed it, removing it can alert them \u2014 preserve evidence and seek safety advice first.",
                    listOf("matched known stalkerware signing certificate"),
                    listOf(Recommendation(RecommendedAction.UNINSTALL,
                        "Remove \"${app.label}\" \u2014 but read this first: if someone with physical access to you may have installed it, uninstalling can alert them that you found it. If that is a risk, preserve the evidence and get advice before removing it.", null)),
                    app.recentlyActive,
                )
            }

            // Exact package name on a published indicator list: only a low-severity
            // provenance note, never a removal advice.
            if (app.packageName in rules.modifiers.knownStalkerwarePackages.toSet()) {
                val source = if (app.packageName == "com.network.android")
                    "https://security.googleblog.com/2017/04/an-investigation-of-chrysaor-malware-on.html"
                else "https://stopstalkerware.org / https://github.com/AmnestyTech/investigations"
                pkgFindings += AppFinding(
                    app.packageName, app.label, "osint.historical_package",
                    Severity.INFO, "public_reference",
                    "Historical public indicator: verify identity",
                    "This exact package name (${app.packageName}) appeared in published spyware/stalkerware indicator feeds. A package name can be reused; this scan has not matched the APK hash or proved spyware. Review its provenance before taking action. Source: $source",
                    emptyList(),
                    listOf(Recommendation(RecommendedAction.REVIEW,
                        "Verify the provenance and signing certificate of \"${app.label}\" before taking action.", null)),
                    app.recentlyActive,
                )
            }

            findings += pkgFindings
        }

        // Score: 100 minus the penalty of every finding, not below 0.
        val score = (100 - findings.sumOf { it.severity.penalty }).coerceAtLeast(0)
        // Score bands are 90–100 SECURE, 70–89 MONITOR, 40–69 AT_RISK and 0–39 CRITICAL. For
        // example, penalties summing to 35 give 65, which is AT_RISK.
        val scorePosture = when {
            score >= 90 -> Posture.SECURE
            score >= 70 -> Posture.MONITOR
            score >= 40 -> Posture.AT_RISK
            else -> Posture.CRITICAL
        }
        // Critical findings cap the posture regardless of the score.
        val criticalCount = findings.count { it.severity == Severity.CRITICAL }
        // Two or more CRITICAL findings force CRITICAL. A single one pulls SECURE or MONITOR down
        // to AT_RISK. A worse score posture is never softened.
        val posture = if (criticalCount >= 2) Posture.CRITICAL
        else if (criticalCount == 1 && (scorePosture == Posture.SECURE || scorePosture == Posture.MONITOR)) Posture.AT_RISK
        else scorePosture

        // Per-app summary of the weighted permissions each app holds.
        val summaries = apps.map { app ->
            val notes = rules.singlePermissionWeight.mapNotNull { (perm, weight) ->
                if (perm in app.permissions) PermissionNote(
                    perm, Severity.fromName(weight),
                    descriptions[perm] ?: perm.substringAfterLast('.').lowercase().replace('_', ' ')
                ) else null
            }.sortedBy { it.weight.penalty }
            // Only weighted permissions the app holds are listed, ordered by ascending penalty.
            // With no description, the fallback label derives from the name:
            // "android.permission.READ_SMS" becomes "read sms". Apps with no such permission are
            // dropped below.
            AppPermissionSummary(app.packageName, app.label, notes)
        }.filter { it.sensitivePermissions.isNotEmpty() }

        // Findings are ordered by ascending penalty. `sortedBy` is stable, so equal penalties keep
        // rule order.
        val result = AppScanResult(apps.size, score, posture, findings.sortedBy { it.severity.penalty }, summaries)
        // The result is saved before it is returned. If saving throws, the caller gets no result.
        repository.scanStore.save(result)
        return result
    }

    /** Uppercase hex string of a byte array. */
    private fun hex(bytes: ByteArray): String =
        bytes.joinToString("") { "%02X".format(it) }
}
