// Build helper, run by exec-maven-plugin in generate-sources as `java build/AarPrep.java`
// (JDK single-file source launch; no dependencies). Working directory = project basedir.
//  1. unpacks classes.jar of every AAR in target/aars/main into target/classes
//     (and of target/aars/test into target/test-classes) so Maven/kotlinc/javac/surefire see them;
//  2. copies each AAR's res/ to target/aar-res/<aar>/res, rewriting what aapt 1 cannot read;
//  3. runs Debian's aapt over app res + all AAR res -> target/resources.ap_ plus R.java for the
//     app package and every AAR package (--extra-packages), so all R classes share one id space;
//  4. compiles those R.java files into target/classes.
import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * The up-to-date check below skips every later step, so a change that adds a new kind of input
 * needs it added to the inputs list too.
 */
public class AarPrep {
  static final Path TARGET = Paths.get("target");
  /**
   * Both tools can be overridden with -Daapt and -Dframework; the default "aapt" is found on PATH,
   * and FRAMEWORK goes to aapt as -I so android: attributes resolve.
   */
  static final String AAPT = System.getProperty("aapt", "aapt");
  static final String FRAMEWORK =
      System.getProperty("framework", "/usr/share/android-framework-res/framework-res.apk");
  // framework attrs newer than API 29 that AAR res refer to (aapt 1 + API 29 framework-res)
  static final Pattern TOO_NEW_ATTR = Pattern.compile("\\s*<attr name=\"android:(lStar)\"\\s*/>");
  // aapt2 shorthand <id name="x"/> -> aapt 1 form
  static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
  /**
   * A plain regex over the manifest text, so the first package="..." found wins wherever it sits.
   */
  static final Pattern PKG = Pattern.compile("package=\"([^\"]+)\"");

  public static void main(String[] args) throws Exception {
    deleteTree(TARGET.resolve("src")); // the copied sources are laid anew on every build (see pom.xml)
    // Each list holds the directory's .aar files sorted by path, or is empty when the directory is
    // missing; that order sets the -S order and which jar overwrites which.
    List<Path> mainAars = list(TARGET.resolve("aars/main")), testAars = list(TARGET.resolve("aars/test"));
    Path stamp = TARGET.resolve("aar-prep.stamp");
    List<Path> inputs = new ArrayList<>(mainAars);
    inputs.addAll(testAars);
    inputs.add(Paths.get("src/main/AndroidManifest.xml"));
    inputs.add(Paths.get("build/AarPrep.java"));
    // Files.walk throws when src/main/res or src/main/assets is missing, so both must exist;
    // directories are walked too, and their mtimes move when entries are added or removed.
    try (Stream<Path> s = Files.walk(Paths.get("src/main/res"))) { s.forEach(inputs::add); }
    try (Stream<Path> s = Files.walk(Paths.get("src/main/assets"))) { s.forEach(inputs::add); }
    long newest = 0;
    for (Path p : inputs) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
    // Skips only when the stamp is at least as new as every input and androidx/core/R.class
    // exists, so emptied target/classes forces a rerun despite a fresh stamp.
    if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= newest
        && Files.exists(TARGET.resolve("classes/androidx/core/R.class"))) {
      System.out.println("[AarPrep] up to date");
      return;
    }
    Path classes = TARGET.resolve("classes"), testClasses = TARGET.resolve("test-classes");
    Path resOut = TARGET.resolve("aar-res"), gen = TARGET.resolve("generated-sources/r");
    // Clearing these keeps res and R sources of a dropped AAR out of aapt and javac;
    // target/classes is not cleared, only overwritten.
    deleteTree(resOut);
    deleteTree(gen);
    Files.createDirectories(gen);
    // -m writes each R.java under its package path in -J, --auto-add-overlay lets later -S dirs
    // add resources earlier ones lack, and aapt lets the leftmost -S win, so app res override AAR
    // res.
    List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay",
        "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", gen.toString(),
        "-F", TARGET.resolve("resources.ap_").toString(), "-S", "src/main/res", "-A", "src/main/assets"));
    StringJoiner pkgs = new StringJoiner(":");
    Map<String, String> rTxtByPkg = new TreeMap<>();
    for (Path aar : mainAars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      boolean hasRes = false;
      String pkg = null, rTxt = "";
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            unjar(z.getInputStream(e), classes);
          } else if (n.startsWith("res/")) {
            byte[] b = z.getInputStream(e).readAllBytes();
            // Only values XML goes through fixValues; drawables, layouts and other files are
            // copied byte for byte.
            if (n.startsWith("res/values") && n.endsWith(".xml")) b = fixValues(b);
            Path out = resOut.resolve(name).resolve(n);
            Files.createDirectories(out.getParent());
            Files.write(out, b);
            hasRes = true;
          } else if (n.equals("AndroidManifest.xml")) {
            Matcher m = PKG.matcher(new String(z.getInputStream(e).readAllBytes(), "UTF-8"));
            // pkg is set only on a match; an AAR without one gets no extra R package and no R.txt
            // check.
            if (m.find()) pkgs.add(pkg = m.group(1));
          } else if (n.equals("R.txt")) {
            rTxt = new String(z.getInputStream(e).readAllBytes(), "UTF-8");
          }
        }
      }
      if (pkg != null) rTxtByPkg.put(pkg, rTxt);
      if (hasRes) { cmd.add("-S"); cmd.add(resOut.resolve(name).resolve("res").toString()); }
    }
    // Test AARs give only their classes.jar, into test-classes; their res, libs jars and packages
    // are not used.
    for (Path aar : testAars) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        ZipEntry e = z.getEntry("classes.jar");
        if (e != null) unjar(z.getInputStream(e), testClasses);
      }
    }
    cmd.add("--extra-packages");
    cmd.add(pkgs.toString());
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

    // report symbols an AAR's R.txt promises but the generated R lacks (e.g. dropped android:lStar)
    Pattern field = Pattern.compile("public static (?:final )?int(?:\\[\\])? (\\w+) ?=");
    for (Map.Entry<String, String> en : rTxtByPkg.entrySet()) {
      Set<String> have = new HashSet<>();
      // Names come from every nested class of R, so a string foo counts as present whenever any R
      // type has a field foo.
      Matcher fm = field.matcher(Files.readString(gen.resolve(en.getKey().replace('.', '/')).resolve("R.java")));
      while (fm.find()) have.add(fm.group(1));
      for (String line : en.getValue().split("\\n")) {
        // A line such as "int string app_name 0x7f0b0001" gives type f[1]=string and name
        // f[2]=app_name; blank or short lines are skipped.
        String[] f = line.trim().split(" ");
        if (f.length >= 3 && !have.contains(f[2])) {
          System.out.println("[AarPrep] WARN missing " + en.getKey() + ".R." + f[1] + "." + f[2]);
        }
      }
    }
    List<File> rFiles;
    try (Stream<Path> s = Files.walk(gen)) {
      rFiles = s.filter(f -> f.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList());
    }
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
      boolean ok = javac.getTask(null, fm, null,
          List.of("--release", "11", "-nowarn", "-d", classes.toString()), null,
          fm.getJavaFileObjectsFromFiles(rFiles)).call();
      if (!ok) throw new IllegalStateException("javac of R classes failed");
    }
    // Written last, so a run that throws earlier leaves the old stamp and the next build redoes
    // every step.
    Files.write(stamp, new byte[0]);
    Files.setLastModifiedTime(stamp, FileTime.fromMillis(System.currentTimeMillis()));
    System.out.printf("[AarPrep] %d AARs (+%d test), %d R classes%n", mainAars.size(), testAars.size(), rFiles.size());
  }

  static byte[] fixValues(byte[] b) throws IOException {
    String s = new String(b, "UTF-8");
    // For example <id name="foo"/> becomes <item name="foo" type="id"/>, and <attr
    // name="android:lStar"/> is removed with its leading whitespace.
    s = ID_TAG.matcher(s).replaceAll("<item name=\"$1\" type=\"id\"/>");
    s = TOO_NEW_ATTR.matcher(s).replaceAll("");
    return s.getBytes("UTF-8");
  }

  static void unjar(InputStream in, Path dest) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(in)) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        // Every jar has its own manifest and may carry module-info.class, which would clash in the
        // flat tree; a class already there is replaced by the later jar's copy.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
        Path out = dest.resolve(n).normalize();
        // Entries whose normalized path leaves dest, such as "../x", are dropped.
        if (!out.startsWith(dest)) continue;
        Files.createDirectories(out.getParent());
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static List<Path> list(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return new ArrayList<>();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      // Walk lists a directory before its contents, so reverse order deletes children first and
      // each directory is empty when its turn comes.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
