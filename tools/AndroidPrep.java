/*
 * Prepares Android classes and resources for a plain Maven and Robolectric build by running aapt2
 * as a subprocess. main first hashes its inputs and stops when the stamp matches and the APK and
 * unpacked androidx classes are present. Otherwise it unpacks the AARs, compiles resources and
 * links twice: once to list every resource name, then again with ids pinned from the committed
 * R.java. The base R and library R classes are then derived from the final link's R.txt. The
 * static paths are set at the start of main and link reads frameworkRes, so link only works after
 * main has run that far. The stamp is written last, so a run that fails part way is not taken as
 * up to date next time.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec plugin, generate-sources): what the Android Gradle plugin would do.
 * 1. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes).
 * 2. Compiles each AAR's res/ and the app's src/main/res with aapt2 and links them, pinning every name of the
 *    committed com/norvotec/jd831/R.java to its number (--stable-ids); writes target/app-res.apk for Robolectric.
 * 3. Writes com.norvotec.cl831.R (aapt2), com.lannelix.base.R (same ids) and each library's R.
 * Args: basedir buildDir framework-res.apk. Skips all work when nothing it reads has changed.
 */
public class AndroidPrep {

    /**
     * Shared by main and link; assigned from the command-line arguments before anything else runs.
     */
    static Path base, target, work;
    static String frameworkRes;
    /**
     * Package of the R class that aapt2 generates; it is also the package prefix written into
     * every stable-ids line.
     */
    static final String PKG = "com.norvotec.cl831";

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        frameworkRes = args[2];
        work = target.resolve("android");
        Files.createDirectories(work);
        List<Path> mainAars = readList(target.resolve("aars-main.txt"));
        List<Path> testAars = new ArrayList<>(readList(target.resolve("aars-test.txt")));
        // An AAR listed for both main and test is unpacked only into target/classes.
        testAars.removeAll(mainAars);
        Path resDir = base.resolve("src/main/res");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path rJava = base.resolve("src/main/java/com/norvotec/jd831/R.java");

        // Hashing the tool's own source means that editing this build step also forces a full
        // rerun.
        String stamp = digest(mainAars, testAars, resDir, manifest, rJava, base.resolve("src/main/assets"),
                base.resolve("tools/AndroidPrep.java"));
        Path stampFile = work.resolve("stamp");
        Path apk = target.resolve("app-res.apk");
        // Checking for classes/androidx as well catches a wiped target/classes even when the stamp
        // still matches.
        if (Files.exists(apk) && Files.exists(target.resolve("classes/androidx"))
                && Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) {
            System.out.println("[AndroidPrep] up to date");
            return;
        }

        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        List<Path> libFlata = new ArrayList<>();
        Map<String, List<Path>> libRtxt = new TreeMap<>();
        for (Path aar : mainAars) {
            Path dir = work.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            unpackAar(aar, dir, classes);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path flata = dir.resolve("res.flata");
                // The compiled res.flata is reused as long as it exists; it disappears only when
                // unpackAar wipes the directory because the .unpacked marker is missing.
                if (!Files.exists(flata)) {
                    run("aapt2", "compile", "--dir", res.toString(), "-o", flata.toString());
                }
                libFlata.add(flata);
            }
            Path rtxt = dir.resolve("R.txt");
            Path man = dir.resolve("AndroidManifest.xml");
            // The R.txt files of AARs that declare the same manifest package are grouped and later
            // merged into one R class.
            if (Files.exists(rtxt) && Files.exists(man)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
                if (m.find()) {
                    libRtxt.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rtxt);
                }
            }
        }
        for (Path aar : testAars) {
            unpackAar(aar, work.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", "")), testClasses);
        }

        // the app's resources
        Path appFlata = work.resolve("app.flata");
        // Deleted first so that, if src/main/res is gone, link sees no app.flata and does not link
        // a stale one.
        Files.deleteIfExists(appFlata);
        if (Files.isDirectory(resDir)) {
            run("aapt2", "compile", "--dir", resDir.toString(), "-o", appFlata.toString());
        }

        // pass 1: which names exist, under their real (dotted) names
        Path ids1 = work.resolve("ids-pass1.txt");
        link(manifest, libFlata, appFlata, work.resolve("pass1.apk"), List.of("--emit-ids", ids1.toString()));

        Map<String, Long> committed = readCommittedR(rJava);
        StringBuilder stable = new StringBuilder();
        Set<String> pinned = new HashSet<>();
        for (String line : Files.readAllLines(ids1)) {
            // For example, the line "com.x:style/Theme.App = 0x7f0f0001" gives the key
            // style/Theme_App, matching the underscore form used in R.java.
            Matcher m = Pattern.compile("^[^:]+:(\\w+)/(\\S+) = 0x\\w+$").matcher(line.trim());
            if (!m.matches()) {
                continue;
            }
            String key = m.group(1) + "/" + m.group(2).replace('.', '_');
            Long id = committed.get(key);
            // A name is pinned only if the committed R.java has it, and at most once. The id
            // written is the committed one, not the one from pass 1, and the dotted name is kept
            // because aapt2 expects it.
            if (id != null && pinned.add(key)) {
                stable.append(PKG).append(':').append(m.group(1)).append('/').append(m.group(2))
                        .append(" = 0x").append(Long.toHexString(id)).append('\n');
            }
        }
        Path stableFile = work.resolve("stable-ids.txt");
        Files.writeString(stableFile, stable.toString());

        // pass 2: the real link
        Path gen = target.resolve("generated-sources/r");
        // Wiped so that R classes of libraries that were removed do not linger among the generated
        // sources.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path rTxt = work.resolve("R.txt");
        List<String> extra = new ArrayList<>(List.of("--stable-ids", stableFile.toString(), "--java", gen.toString(),
                "--output-text-symbols", rTxt.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            extra.addAll(List.of("-A", assets.toString()));
        }
        link(manifest, libFlata, appFlata, apk, extra);

        // report names of the committed R.java that no resource defines, and any id that moved
        Map<String, Long> finalIds = new HashMap<>();
        Map<String, String> styleables = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // The limit of 4 keeps a styleable array such as "int[] styleable Foo { 0x7f040001,
            // 0x7f040002 }" intact as p[3]. Scalar lines like "int id foo 0x7f0a0001" become
            // id/foo = 0x7f0a0001, and styleable index lines land in finalIds too, as
            // styleable/Foo_bar.
            String[] p = line.split(" ", 4);
            if (p[0].equals("int")) {
                finalIds.put(p[1] + "/" + p[2], Long.decode(p[3]));
            } else {
                styleables.put(p[2], p[3]);
            }
        }
        List<String> unpinned = new ArrayList<>();
        int moved = 0;
        for (Map.Entry<String, Long> e : committed.entrySet()) {
            // Styleable entries hold array indices, not resource ids, so comparing them would be
            // meaningless.
            if (e.getKey().startsWith("styleable/")) {
                continue;
            }
            Long now = finalIds.get(e.getKey());
            if (now == null) {
                unpinned.add(e.getKey());
            } else if (!now.equals(e.getValue())) {
                moved++;
                System.out.println("[AndroidPrep] MOVED " + e.getKey());
            }
        }
        Files.write(work.resolve("unpinned.txt"), unpinned);
        System.out.println("[AndroidPrep] " + pinned.size() + " names pinned, " + moved + " moved, "
                + unpinned.size() + " names of R.java without a resource (target/android/unpinned.txt)");

        // com.lannelix.base.R: the same ids as the app's R
        Path appR = gen.resolve("com/norvotec/cl831/R.java");
        Path baseR = gen.resolve("com/lannelix/base/R.java");
        Files.createDirectories(baseR.getParent());
        // A plain text replace of the package line, so both R classes hold identical ids.
        Files.writeString(baseR, Files.readString(appR).replace("package " + PKG + ";", "package com.lannelix.base;"));

        // each library's R, with its own names and the final ids
        for (Map.Entry<String, List<Path>> lib : libRtxt.entrySet()) {
            writeLibraryR(gen, lib.getKey(), lib.getValue(), finalIds, styleables);
        }
        // Written only after every output exists (see the check above).
        Files.writeString(stampFile, stamp);
    }

    static void link(Path manifest, List<Path> libs, Path app, Path out, List<String> extra) throws Exception {
        // The libraries go on before the app's own flata; because later -R inputs override earlier
        // ones, the app's resources win any clash, and --auto-add-overlay lets them add new names
        // as well.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-o", out.toString(), "-I", frameworkRes,
                "--manifest", manifest.toString(), "--auto-add-overlay", "--no-version-vectors"));
        cmd.addAll(extra);
        for (Path l : libs) {
            cmd.add("-R");
            cmd.add(l.toString());
        }
        if (Files.exists(app)) {
            cmd.add("-R");
            cmd.add(app.toString());
        }
        run(cmd.toArray(new String[0]));
    }

    /** type/name (underscore form) to id, from the committed R.java; library attrs from its styleable arrays. */
    static Map<String, Long> readCommittedR(Path rJava) throws IOException {
        // Insertion order keeps the plain fields ahead of the attr entries derived below, which
        // putIfAbsent then cannot overwrite.
        Map<String, Long> ids = new LinkedHashMap<>();
        String type = null;
        Map<String, long[]> arrays = new HashMap<>();
        List<String[]> indices = new ArrayList<>();
        Pattern cls = Pattern.compile("class (\\w+) \\{");
        Pattern field = Pattern.compile("int (\\w+) = (-?(?:0x)?[0-9a-fA-F]+);");
        Pattern array = Pattern.compile("int\\[\\] (\\w+) = \\{([^}]*)\\};");
        for (String line : Files.readAllLines(rJava)) {
            Matcher m;
            // type tracks the most recently opened nested class (attr, id, styleable and so on)
            // and prefixes every field that follows it.
            if ((m = cls.matcher(line)).find()) {
                type = m.group(1);
            } else if ((m = array.matcher(line)).find()) {
                long[] v = Arrays.stream(m.group(2).split(",")).map(String::trim).filter(s -> !s.isEmpty())
                        .mapToLong(Long::decode).toArray();
                arrays.put(m.group(1), v);
            } else if ((m = field.matcher(line)).find()) {
                if ("styleable".equals(type)) {
                    indices.add(new String[]{m.group(1), m.group(2)});
                } else {
                    ids.put(type + "/" + m.group(1), Long.decode(m.group(2)));
                }
            }
        }
        for (String[] idx : indices) {
            String best = null;
            for (String k : arrays.keySet()) {
                // The longest matching array name wins. For example, with arrays MyView and
                // MyView_Layout, the index MyView_Layout_gravity resolves against MyView_Layout,
                // giving the attr name gravity.
                if (idx[0].startsWith(k + "_") && (best == null || k.length() > best.length())) {
                    best = k;
                }
            }
            if (best != null) {
                // For example, with ActionBar = {0x7f040001, 0x7f040002, 0x7f040003} and
                // ActionBar_background = 2, this yields attr/background = 0x7f040003.
                long id = arrays.get(best)[Integer.decode(idx[1])];
                // Only ids in package 0x7f (the app) are kept, so framework attributes such as
                // 0x01xxxxxx are dropped.
                if ((id >>> 24) == 0x7f) {
                    ids.putIfAbsent("attr/" + idx[0].substring(best.length() + 1), id);
                }
            }
        }
        return ids;
    }

    static void writeLibraryR(Path gen, String pkg, List<Path> rtxts, Map<String, Long> finalIds,
                              Map<String, String> styleables) throws IOException {
        Map<String, TreeSet<String>> byType = new TreeMap<>();
        for (Path rtxt : rtxts) {
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length >= 3) {
                    // The TreeSet sorts the entries and merges duplicates across a package's
                    // several R.txt files. Only each entry's kind and name are kept; the values
                    // are taken from the final link so that they match the app's ids.
                    byType.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[0] + " " + p[2]);
                }
            }
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, TreeSet<String>> t : byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String e : t.getValue()) {
                String[] p = e.split(" ");
                if (p[0].equals("int[]")) {
                    String v = styleables.get(p[1]);
                    // A name that the final link no longer has is left out instead of being given
                    // a made-up value.
                    if (v != null) {
                        sb.append("    public static final int[] ").append(p[1]).append(" = ")
                                .append(v.replace("{", "new int[]{")).append(";\n");
                    }
                } else {
                    Long v = finalIds.get(t.getKey() + "/" + p[1]);
                    if (v != null) {
                        sb.append("    public static final int ").append(p[1]).append(" = 0x")
                                .append(Long.toHexString(v)).append(";\n");
                    }
                }
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    static void unpackAar(Path aar, Path dir, Path classes) throws IOException {
        Path done = dir.resolve(".unpacked");
        // The marker is written only after a complete extraction, so an interrupted unpack is
        // wiped and redone on the next run.
        if (!Files.exists(done)) {
            deleteTree(dir);
            Files.createDirectories(dir);
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    Path p = dir.resolve(e.getName()).normalize();
                    // Entries whose normalised path leaves the target directory are skipped, as
                    // are directory entries.
                    if (e.isDirectory() || !p.startsWith(dir)) {
                        continue;
                    }
                    Files.createDirectories(p.getParent());
                    Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            Files.writeString(done, "");
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(x -> x.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    // META-INF is skipped so that jar manifests and signatures are not merged into
                    // the classes directory; any other file with the same path overwrites an
                    // earlier copy.
                    if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                        continue;
                    }
                    Path p = classes.resolve(e.getName()).normalize();
                    if (!p.startsWith(classes)) {
                        continue;
                    }
                    Files.createDirectories(p.getParent());
                    Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) {
            return List.of();
        }
        // A missing file gives an empty list. The list is sorted so that the digest does not
        // depend on the order in which Maven wrote the paths.
        return Arrays.stream(Files.readString(f).trim().split(File.pathSeparator))
                .filter(s -> !s.isBlank()).map(Paths::get).sorted().collect(Collectors.toList());
    }

    static String digest(List<Path> a, List<Path> b, Path... inputs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update((a + "|" + b).getBytes(StandardCharsets.UTF_8));
        for (Path in : inputs) {
            if (!Files.exists(in)) {
                continue;
            }
            try (Stream<Path> s = Files.walk(in)) {
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    // Only the path, size and modification time are hashed, not the content;
                    // touching a file therefore forces a rerun, while inputs that do not exist are
                    // skipped.
                    md.update((p + ":" + Files.size(p) + ":" + Files.getLastModifiedTime(p).toMillis())
                            .getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is read in full before waitFor so that aapt2 cannot block on a full
        // pipe; it is printed only when the exit code is non-zero.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("failed: " + String.join(" ", cmd));
        }
    }
}
