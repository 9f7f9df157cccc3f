/*
 * Prepares an Android build under Maven in one pass. main reads key=value options and unpacks each
 * AAR named in target/aar/main.list and test.list. It copies each AAR's jars into classes or
 * test-classes, rewrites the values XML of main-scope res, and collects each library's manifest
 * package. It then links the sources into one tree with sources() and finally runs aapt once over
 * the app res plus every library res. The AAR loop must finish before aapt starts, since the
 * command is built from resDirs and packages.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec:exec, generate-sources) with Java's single-file source launcher.
 * Unpacks the AAR libraries that maven-dependency-plugin listed, puts their classes on the class
 * paths, rewrites the two aapt-1 incompatibilities of their res, runs aapt for the app and every
 * library package, and lays out the source tree that kotlinc and javac compile (src/main/java and
 * stubs/libs, less the files in src/build/excluded.txt).
 */
public class AndroidResources {
    /**
     * Matches a self-closing <id name="x"/>, optionally with spaces before the slash; fixRes turns
     * it into <item type="id" name="x"/>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    /**
     * Two alternatives cover the two attribute orders. <attr format="color"
     * name="android:textColor" fills groups 1 and 2, and <attr name="android:textColor"
     * format="color" fills group 3; both become <attr name="android:textColor". The first form
     * needs exactly one space between the two attributes, and attrs without the android: prefix
     * are left alone.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr) format=\"[^\"]*\" (name=\"android:[^\"]+\")|(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        // Each argument splits at its first '=', so base=/a=b gives key base and value /a=b; a
        // repeated key keeps its last value.
        for (String a : args) opt.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        Path base = Paths.get(opt.get("base")), target = Paths.get(opt.get("target"));
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        // main runs first, and only main-scope AARs contribute res and packages; test-scope AARs
        // only add classes to test-classes.
        for (String scope : new String[]{"main", "test"}) {
            Path list = target.resolve("aar/" + scope + ".list");
            if (!Files.exists(list)) continue;
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            // The list holds archive paths joined by the platform path separator; a blank entry,
            // as an empty list yields, is skipped.
            for (String aar : Files.readString(list).trim().split(File.pathSeparator)) {
                if (aar.isBlank()) continue;
                // For example, /repo/foo-1.0.aar unpacks to target/aar/main/foo-1.0.
                String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = target.resolve("aar/" + scope + "/" + name);
                unzip(Paths.get(aar), dir);
                // Jars unpack over one another into the same classes directory, so a class in a
                // later jar replaces an earlier one with the same name.
                for (Path jar : jars(dir)) unzip(jar, classes);
                if (scope.equals("main") && Files.isDirectory(dir.resolve("res"))) {
                    // Rewritten in place before the directory is handed to aapt; a rerun unpacks
                    // the AAR again first, so the rewrite always works on fresh copies.
                    fixRes(dir.resolve("res"));
                    resDirs.add(dir.resolve("res"));
                    Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                    // Only the first package attribute of the manifest counts; the set keeps
                    // discovery order and drops repeats.
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        packages.add("zuo.biao.library");
        // The app's own package is dropped from the extras, since aapt already names the app's R
        // after the manifest given with -M.
        packages.remove(opt.getOrDefault("package", "com.velrorix.app"));
        sources(base, target.resolve("sources"), Paths.get(opt.get("excluded")));

        Files.createDirectories(target.resolve("native"));
        Path r = target.resolve("generated-sources/r");
        Files.createDirectories(r);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        // aapt gives the leftmost -S precedence, so the app's res overrides a library resource of
        // the same name; --auto-add-overlay lets resources found only in a later directory be
        // added.
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        // --extra-packages takes a colon-separated list and makes aapt write an R class under each
        // library package as well, all into -J; -F names the packaged resource output.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", r.toString(), "-F", opt.get("apk")));
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        if (Boolean.parseBoolean(opt.getOrDefault("verbose", "false"))) System.out.println(String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the Maven log; a non-zero exit throws, the launcher
        // then exits with a failure, and the build stops.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /** Links every source file of src/main/java and stubs/libs into one tree, less the excluded ones. */
    static void sources(Path base, Path out, Path excludedList) throws IOException {
        Set<String> excluded = new HashSet<>();
        if (Files.exists(excludedList))
            for (String line : Files.readAllLines(excludedList)) {
                // Text after # is a comment; lines left blank are dropped.
                line = line.replaceAll("#.*", "").trim();
                if (!line.isEmpty()) excluded.add(line);
            }
        // The tree is rebuilt from scratch so a deleted or newly excluded file leaves no stale
        // link behind.
        deleteTree(out);
        for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs/libs"))) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> files = Files.walk(root)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    String rel = root.relativize(f).toString();
                    // An entry matches either the exact relative path or, when it ends in /, every
                    // file below that directory: com/x/ excludes com/x/a/B.java.
                    if (excluded.contains(rel) || excludedByDir(rel, excluded)) continue;
                    Path link = out.resolve(rel);
                    Files.createDirectories(link.getParent());
                    // Both roots land in the same tree, so a relative path present in both makes
                    // createSymbolicLink throw FileAlreadyExistsException. The target is absolute
                    // so the link resolves wherever the tree is read.
                    Files.createSymbolicLink(link, f.toAbsolutePath());
                }
            }
        }
    }

    static boolean excludedByDir(String rel, Set<String> excluded) {
        for (String e : excluded) if (e.endsWith("/") && rel.startsWith(e)) return true;
        return false;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts every child before its parent, so each directory is already empty
            // when deleted. walk does not follow links, so only the links go, not the files they
            // point to.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        // classes.jar comes first, then every .jar under libs in listing order.
        if (Files.exists(dir.resolve("classes.jar"))) out.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(out::add); }
        return out;
    }

    /** aapt 1 reads neither {@code <id name/>} in values nor a format on an android: attr of a styleable. */
    static void fixRes(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Only .xml files whose directory name starts with values, such as values or
            // values-v21, are rewritten.
            for (Path f : (Iterable<Path>) s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))::iterator) {
                String xml = Files.readString(f);
                String fixed = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
                fixed = ANDROID_ATTR_FORMAT.matcher(fixed).replaceAll(m -> m.group(1) != null ? m.group(1) + " " + m.group(2) : m.group(3));
                // A file is written back only when a pattern changed it.
                if (!fixed.equals(xml)) Files.writeString(f, fixed);
            }
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dir, such as ../x, is skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes; REPLACE_EXISTING lets a rerun overwrite
                // earlier output.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
