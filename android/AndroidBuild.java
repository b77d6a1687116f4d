/*
 * Android build helper for a plain Maven build (no Gradle, no Android SDK).
 * Compiled and run by maven-antrun-plugin (see pom.xml), with Jetifier on its class path.
 *
 *   AndroidBuild unpack <aar files dir> <out dir> [<skip dir>]
 *   AndroidBuild aapt   <src/main dir> <unpacked aar dir> <framework-res.apk> <R.java dir> <resources.ap_>
 *
 * unpack: each <aar files dir>/X.aar (unless <skip dir>/X.aar exists) is
 *   1. jetified when its classes still use the old support library (android.support.*), as AGP does with
 *      android.enableJetifier=true (SmartRefreshLayout 2.x needs it);
 *   2. unzipped into <out dir>/X/;
 *   3. its res/ XML rewritten where Debian's old aapt (v1) rejects what aapt2 accepts.
 *   Up-to-date directories are kept; directories of AARs that are no longer dependencies are removed.
 *
 * aapt: `aapt package` over the app's res/ + assets/ and the res/ of every unpacked AAR (app first, the AARs
 *   as overlays), writing the binary resource APK (compiled manifest, resources.arsc, res/, assets/) and R.txt;
 *   then R.java for the app package (every symbol) and for each library package (the symbols of the
 *   library's own R.txt), all with the final ids as `public static final int` constants.
 *   Skipped when nothing changed since the last run.
 */

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class AndroidBuild {

    public static void main(String[] args) throws Exception {
        switch (args.length > 0 ? args[0] : "") {
            case "unpack":
                unpack(Path.of(args[1]), Path.of(args[2]), args.length > 3 ? Path.of(args[3]) : null);
                break;
            case "aapt":
                aapt(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]), Path.of(args[5]));
                break;
            default:
                fail("usage: AndroidBuild unpack|aapt ...");
        }
    }

    // ================================================================== unpack

    @SuppressWarnings("deprecation")   // createProcessor3: the variant that needs no TimestampsPolicy
    static void unpack(Path files, Path out, Path skip) throws Exception {
        Files.createDirectories(out);
        for (Path d : list(out)) {
            if (Files.isDirectory(d) && !Files.exists(files.resolve(d.getFileName() + ".aar"))) {
                deleteTree(d);
            }
        }
        List<Path> aars = new ArrayList<>();
        if (Files.isDirectory(files)) {
            for (Path p : list(files)) {
                if (p.toString().endsWith(".aar")) {
                    aars.add(p);
                }
            }
        }
        Processor jetifier = null;
        int unpacked = 0;
        List<String> jetified = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            if (skip != null && Files.exists(skip.resolve(name + ".aar"))) {
                continue;
            }
            Path dest = out.resolve(name);
            Path stamp = dest.resolve(".unpacked");
            if (Files.exists(stamp) && !newer(aar, stamp)) {
                continue;
            }
            deleteTree(dest);
            Path source = aar;
            if (usesSupportLibrary(aar)) {
                if (jetifier == null) {
                    // config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing,
                    // allowAmbiguousPackages, stripSignatures, dataBindingVersion
                    jetifier = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                            false, false, true, false, true, null);
                }
                source = out.resolve(name + ".jetified.aar");
                Files.deleteIfExists(source);
                jetifier.transform2(Set.of(new FileMapping(aar.toFile(), source.toFile())), true, false);
                jetified.add(name);
            }
            unzip(source, dest);
            if (!source.equals(aar)) {
                Files.delete(source);
            }
            fixResources(dest.resolve("res"));
            Files.writeString(stamp, aar.toString());
            unpacked++;
        }
        System.out.printf("AndroidBuild: %d AARs in %s: %d unpacked now%s%n", aars.size(), files, unpacked,
                jetified.isEmpty() ? "" : ", jetified: " + jetified);
    }

    /** True when a non-AndroidX AAR has classes that refer to android.support.* (so it needs Jetifier). */
    static boolean usesSupportLibrary(Path aar) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
            if (manifest != null) {
                String pkg = manifestPackage(new String(zip.getInputStream(manifest).readAllBytes(),
                        StandardCharsets.UTF_8));
                if (pkg != null && (pkg.startsWith("androidx.") || pkg.startsWith("com.google.android.material"))) {
                    return false;   // AndroidX already (its android.support.v4.os.* AIDL types are legit)
                }
            }
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (!e.getName().endsWith(".jar")) {
                    continue;
                }
                try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                    for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                        if (c.getName().endsWith(".class") && contains(jar.readAllBytes(), "android/support/")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    static boolean contains(byte[] haystack, String needle) {
        byte[] n = needle.getBytes(StandardCharsets.US_ASCII);
        outer:
        for (int i = 0; i <= haystack.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) {
                if (haystack[i + j] != n[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    static void unzip(Path zipFile, Path dest) throws IOException {
        Files.createDirectories(dest);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zipFile))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path target = dest.resolve(e.getName()).normalize();
                if (!target.startsWith(dest)) {
                    throw new IOException("bad zip entry " + e.getName());
                }
                if (e.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // Debian's aapt (v1) rejects a few things that aapt2, and so every recent AAR, uses.
    static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]*\")\\s*(/>|>\\s*</id>)");
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]*\"[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) {
            return;
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path xml : xmls) {
            String text = Files.readString(xml, StandardCharsets.UTF_8);
            String fixed;
            if (xml.getParent().getFileName().toString().startsWith("values")) {
                // <id name="x"/>  ->  <item type="id" name="x"/>
                fixed = ID_TAG.matcher(text).replaceAll("<item type=\"id\"$1/>");
                // <attr format="dimension" name="android:x"/>  ->  <attr name="android:x"/>
                // (aapt v1: "Attribute android:x has already been defined")
                Matcher m = ANDROID_ATTR.matcher(fixed);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    m.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
                }
                m.appendTail(sb);
                fixed = sb.toString();
            } else {
                // forward references in layouts ("@id/x" before android:id="@+id/x"): aapt v1 wants "@+id/x"
                fixed = text.replace("\"@id/", "\"@+id/");
            }
            if (!fixed.equals(text)) {
                Files.writeString(xml, fixed, StandardCharsets.UTF_8);
            }
        }
    }

    // ================================================================== aapt + R.java

    static void aapt(Path main, Path aars, Path framework, Path gen, Path apk) throws Exception {
        if (!Files.isRegularFile(framework)) {
            fail(framework + " missing: apt-get install -y aapt android-framework-res");
        }
        Path manifest = main.resolve("AndroidManifest.xml");
        String appPackage = manifestPackage(Files.readString(manifest));
        if (appPackage == null) {
            fail(manifest + " has no package=\"...\"");
        }
        Path work = apk.getParent();
        Path rTxt = work.resolve("R.txt");

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m",
                "--auto-add-overlay",            // resources that exist only in an overlay (-S after the first)
                "--no-version-vectors",
                "-M", manifest.toString(),
                "-I", framework.toString(),
                "-S", main.resolve("res").toString()));     // the first -S wins over the later ones
        Map<String, Path> libraries = new TreeMap<>();     // package -> unpacked AAR dir
        List<Path> inputs = new ArrayList<>(List.of(manifest, main.resolve("res"), main.resolve("assets"),
                framework));
        for (Path lib : list(aars)) {
            if (!Files.isDirectory(lib)) {
                continue;
            }
            inputs.add(lib.resolve(".unpacked"));
            Path res = lib.resolve("res");
            if (Files.isDirectory(res) && !list(res).isEmpty()) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
            Path libManifest = lib.resolve("AndroidManifest.xml");
            String pkg = Files.exists(libManifest) ? manifestPackage(Files.readString(libManifest)) : null;
            if (pkg != null && !pkg.equals(appPackage)) {
                libraries.merge(pkg, lib, (a, b) -> a);
            }
        }
        Path aaptJava = work.resolve("aapt-java");
        cmd.addAll(List.of("-J", aaptJava.toString(), "--output-text-symbols", work.toString(),
                "-F", apk.toString()));

        String commandLine = String.join(" ", cmd);
        Path stamp = work.resolve("aapt.stamp");
        if (Files.exists(stamp) && Files.exists(apk) && Files.isDirectory(gen)
                && Files.readString(stamp).equals(commandLine) && newestTime(inputs).compareTo(
                Files.getLastModifiedTime(stamp)) < 0) {
            System.out.println("AndroidBuild: resources up to date");
            return;
        }
        Files.deleteIfExists(stamp);
        deleteTree(aaptJava);
        Files.createDirectories(aaptJava);
        System.out.println("AndroidBuild: " + commandLine);
        Process p;
        try {
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            fail("cannot run aapt (" + e.getMessage() + "): apt-get install -y aapt android-framework-res");
            return;
        }
        if (p.waitFor() != 0) {
            fail("aapt failed");
        }
        // aapt v1 refuses asset names outside ASCII (classify/一人食_1.json): the assets go into the .ap_ here.
        Path assets = main.resolve("assets");
        if (Files.isDirectory(assets)) {
            try (java.nio.file.FileSystem zip = java.nio.file.FileSystems.newFileSystem(apk, (ClassLoader) null);
                 java.util.stream.Stream<Path> files = Files.walk(assets)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    Path to = zip.getPath("assets", assets.relativize(f).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(f, to, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }

        // R.java: app = every symbol; library = the symbols listed in its own R.txt, with the app's final ids.
        Map<String, Map<String, String[]>> symbols = readRTxt(rTxt);   // class -> name -> {javaType, value}
        deleteTree(gen);
        writeR(gen, appPackage, symbols);
        int missing = 0;
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            Path libRTxt = lib.getValue().resolve("R.txt");
            Map<String, Map<String, String[]>> wanted = Files.exists(libRTxt) ? readRTxt(libRTxt) : symbols;
            Map<String, Map<String, String[]>> picked = new TreeMap<>();
            for (Map.Entry<String, Map<String, String[]>> type : wanted.entrySet()) {
                for (String name : type.getValue().keySet()) {
                    String[] value = symbols.getOrDefault(type.getKey(), Map.of()).get(name);
                    if (value == null) {
                        missing++;
                        continue;
                    }
                    picked.computeIfAbsent(type.getKey(), k -> new LinkedHashMap<>()).put(name, value);
                }
            }
            if (!picked.isEmpty()) {
                writeR(gen, lib.getKey(), picked);
            }
        }
        Files.writeString(stamp, commandLine);
        System.out.printf("AndroidBuild: %s -> R.java for %s and %d library packages%s%n", apk, appPackage,
                libraries.size(), missing == 0 ? "" : " (" + missing + " library symbols not in the app table)");
    }

    /** R.txt lines: "int attr name 0x7f010000" / "int[] styleable Name { 0x7f01, 0x7f02 }" / "int styleable Name_a 1". */
    static Map<String, Map<String, String[]>> readRTxt(Path rTxt) throws IOException {
        Map<String, Map<String, String[]>> out = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.trim().split("\\s+", 4);
            if (f.length < 4) {
                continue;
            }
            out.computeIfAbsent(f[1], k -> new LinkedHashMap<>()).put(f[2], new String[] {f[0], f[3]});
        }
        return out;
    }

    static void writeR(Path gen, String pkg, Map<String, Map<String, String[]>> symbols) throws IOException {
        StringBuilder java = new StringBuilder();
        java.append("/* Generated by android/AndroidBuild.java from aapt's R.txt. Do not edit. */\n")
                .append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {\n    }\n");
        for (Map.Entry<String, Map<String, String[]>> type : symbols.entrySet()) {
            java.append("\n    public static final class ").append(type.getKey()).append(" {\n");
            java.append("        private ").append(type.getKey()).append("() {\n        }\n");
            for (Map.Entry<String, String[]> s : type.getValue().entrySet()) {
                String value = s.getValue()[1];
                if (s.getValue()[0].equals("int[]")) {
                    value = "{ " + value.replaceAll("^\\{|\\}$", "").trim() + " }";
                }
                java.append("        public static final ").append(s.getValue()[0]).append(' ')
                        .append(s.getKey()).append(" = ").append(value).append(";\n");
            }
            java.append("    }\n");
        }
        java.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java.toString());
    }

    // ================================================================== util

    static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL);

    static String manifestPackage(String manifestXml) {
        Matcher m = PACKAGE.matcher(manifestXml);
        return m.find() ? m.group(1) : null;
    }

    static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    static boolean newer(Path a, Path b) throws IOException {
        return Files.getLastModifiedTime(a).compareTo(Files.getLastModifiedTime(b)) > 0;
    }

    static FileTime newestTime(List<Path> roots) throws IOException {
        FileTime newest = FileTime.fromMillis(0);
        for (Path root : roots) {
            if (!Files.exists(root)) {
                continue;
            }
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : s.collect(Collectors.toList())) {
                    FileTime t = Files.getLastModifiedTime(p);
                    if (t.compareTo(newest) > 0) {
                        newest = t;
                    }
                }
            }
        }
        return newest;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) {
            return;
        }
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(x);
            }
        }
    }

    static void fail(String message) {
        System.err.println("AndroidBuild: " + message);
        System.exit(1);
    }
}
