/*
 * Opens Android settings pages for the Shield UI and reports failures through the repository's
 * status message. A start failure is caught as a kotlin.Result failure rather than propagating to
 * the click handler. Kind 0 builds an explicit-component intent. Kinds 1 and 2 go through
 * openSettingsPage, which switches on kind again. The remaining kinds look up which system
 * activity would handle an action, without starting it.
 */
package app.shield.settings;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.audit.ShieldRepository;
import app.cellinfo.SettingsActivityCandidate;
import app.cellinfo.TrustedSettingsRoute;

import com.bravinor.shield.MainActivity;


/**
 * Runs one of several MainActivity settings actions, chosen by kind at construction. In invoke(), kind
 * 0 starts a TrustedSettingsRoute, kinds 1 and 2 open a page from a String, and any other kind
 * resolves and returns a SettingsActivityCandidate.
 */
public final class SettingsRouteFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Selects both the described function name and the branch taken in invoke and
     * openSettingsPage. CellularStatusContent creates kinds 0, 1 and 2.
     */
    public final int kind;

    /**
     * The name and signature passed to super are picked by the same kind values. Keep them in step
     * with the switch in invoke() when adding a kind.
     */
    public SettingsRouteFunction(int kind, Object receiver) {
        // Any kind other than 1, 2 or 3 is described as openCellularSettingsRoute.
        super(1, receiver, MainActivity.class,
                kind == 1 ? "openAppSettings" : kind == 2 ? "openSettingsAction" : kind == 3 ? "resolveSystemSettingsCandidate" : "openCellularSettingsRoute",
                kind == 1 ? "openAppSettings(Ljava/lang/String;)V" : kind == 2 ? "openSettingsAction(Ljava/lang/String;)V" : kind == 3 ? "resolveSystemSettingsCandidate(Ljava/lang/String;)Lapp/cellinfo/SettingsActivityCandidate;" : "openCellularSettingsRoute(Lapp/cellinfo/TrustedSettingsRoute;)V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        SettingsActivityCandidate candidate = null;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // The route names an exact action, package and class, so the intent targets one
                // component instead of going through resolution.
                TrustedSettingsRoute route = (TrustedSettingsRoute) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "p0");
                MainActivity activity = (MainActivity) receiver;
                activity.getClass();
                String action = route.action;
                Intent intent = new Intent(action);
                String packageName = route.packageName;
                String className = route.className;
                intent.setComponent(new ComponentName(packageName, className));
                Object result;
                // startActivity throws, for example, ActivityNotFoundException when the component
                // is missing on this build. The throwable is wrapped as a Result failure, so the
                // click only posts a status message.
                try {
                    activity.startActivity(intent);
                    result = unit;
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                if (result instanceof kotlin.Result.Failure) {
                    ShieldRepository repository = activity.repository;
                    // Neither branch reaches updateStatus with a null repository, because the throw
                    // follows whatever the call above does.
                    if (repository == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                    repository.updateStatus("Android could not open that system settings page on this handset build.");
                }
                return unit;
            // Kinds 1 and 2 both land in openSettingsPage, which picks the intent by kind.
            case 1:
                openSettingsPage((String) object);
                return unit;
            case 2:
                openSettingsPage((String) object);
                return unit;
            default:
                // Covers kind 3 and every other unmatched kind. The argument is an intent action,
                // and the result is a candidate or null.
                String target = (String) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "p0");
                Context activity2 = (MainActivity) receiver;
                // MATCH_SYSTEM_ONLY limits resolution to activities from system apps, so a
                // third-party app declaring the same action is not returned.
                ResolveInfo resolveActivity = activity2.getPackageManager().resolveActivity(new Intent(target), PackageManager.MATCH_SYSTEM_ONLY);
                if (resolveActivity != null) {
                    ActivityInfo activityInfo = resolveActivity.activityInfo;
                    if (activityInfo != null) {
                        int flags = activityInfo.applicationInfo.flags;
                        String packageName2 = activityInfo.packageName;
                        if (packageName2 == null) {
                            packageName2 = "";
                        }
                        String className2 = activityInfo.name;
                        // Missing package or class names become empty strings. The last field is
                        // true for a system app or an updated system app. Example: flags with only
                        // FLAG_UPDATED_SYSTEM_APP set still give true.
                        candidate = new SettingsActivityCandidate(resolveActivity.priority, packageName2, className2 != null ? className2 : "", (flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0);
                    }
                }
                // Null when nothing resolves or the match carries no activityInfo.
                return candidate;
        }
    }

    public final void openSettingsPage(String target) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "p0");
                Context context = (MainActivity) receiver;
                context.getClass();
                try {
                    // target is used as the package name in a package URI, so this opens the
                    // details page of that single app.
                    Intent detailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    detailsIntent.setData(Uri.fromParts("package", target, null));
                    context.startActivity(detailsIntent);
                } catch (Throwable e) {
                    // The failure is caught and dropped. Unlike the other branches, this one posts
                    // no status message.
                    kotlin.ResultKt.createFailure(e);
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "p0");
                MainActivity mainActivity2 = (MainActivity) receiver;
                mainActivity2.getClass();
                // Kind 2 and any other kind reaching here treat target as an intent action string.
                Intent intent = new Intent(target);
                // Resolving first lets a missing page post its own message without waiting for an
                // exception. Flags 0 accept any matching activity, not only system ones.
                if (mainActivity2.getPackageManager().resolveActivity(intent, 0) == null) {
                    ShieldRepository repository = mainActivity2.repository;
                    if (repository == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                    repository.updateStatus("That Android settings page is not available on this handset build.");
                } else {
                    Object result;
                    try {
                        mainActivity2.startActivity(intent);
                        result = kotlin.Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    // Resolution can succeed while the start still fails, so the start is guarded
                    // separately and posts a different message.
                    if (result instanceof kotlin.Result.Failure) {
                        ShieldRepository repository2 = mainActivity2.repository;
                        if (repository2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("repository");
                            throw null;
                        }
                        repository2.updateStatus("Android could not open that settings page on this handset build.");
                    }
                }
                return;
        }
    }
}
