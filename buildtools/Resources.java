/*
 * Builds the app's resource apk with aapt v1 so that its ids equal those in the app's R.java, then
 * writes library R classes and the Robolectric config from that build. Because aapt v1 needs attr
 * as type 1, attrFirst first exchanges attr's type id with type 1 in public.xml. aapt then builds
 * with the exchanged ids, and swapTypes, swapTable and swapAll turn the apk and the R.txt values
 * back. checkAppIds fails the build on any mismatch. writeR emits one R per library package,
 * holding only symbols present in the merged build.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Resource step of the app module:
 *   java Resources.java ROOT AARS_DIR PUBLIC_RES_DIR TARGET_DIR
 * Runs aapt v1 over ROOT/src/main/res (+ the public.xml overlay pinning R.java's ids) and every AAR's res,
 * checks that aapt's ids equal R.java's, writes a lean R class for each library package and the
 * test_config.properties that tells Robolectric where the resources apk is.
 */
public class Resources {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matches R.txt lines such as "int attr foo 0x7f040001" or "int[] styleable Bar { ... }";
     * group 4 is the whole value, so arrays keep their braces.
     */
    static final Pattern SYM = Pattern.compile("^(int|int\\[\\]) (\\w+) (\\w+) (.*)$");

    public static void main(String[] a) throws Exception {
        Path root = Paths.get(a[0]), aars = Paths.get(a[1]), pub = Paths.get(a[2]), target = Paths.get(a[3]);
        Path main = root.resolve("src/main");
        Path lstar = lstarApk(target.resolve("lstar"));
        Path sym = target.resolve("symbols");
        Files.createDirectories(sym);
        Path apk = target.resolve("resources.ap_");
        // Must run before aapt because it rewrites public.xml in place; if attr is already type 1
        // there, it returns 1 and nothing is swapped later.
        int swap = attrFirst(pub.resolve("values/public.xml"));

        // --auto-add-overlay lets the -S directories after the first add new resources rather than
        // only override existing ones.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-crunch",
                "-M", main.resolve("AndroidManifest.xml").toString(), "-S", main.resolve("res").toString(), "-S", pub.toString()));
        List<Path> libs = new ArrayList<>();
        // Sorted so that the overlay order between libraries is the same on every run.
        try (var s = Files.list(aars)) { s.sorted().forEach(libs::add); }
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
        Path stubAssets = root.resolve("stubs/src/main/assets");
        // Stub assets enter the apk through -A; addAssets later copies the app's own assets with
        // REPLACE_EXISTING, so an app asset of the same name replaces the stub one.
        if (Files.isDirectory(stubAssets)) { cmd.add("-A"); cmd.add(stubAssets.toString()); }
        cmd.addAll(List.of("-I", FRAMEWORK, "-I", lstar.toString(), "-J", sym.toString(), "--output-text-symbols", sym.toString(), "-F", apk.toString()));
        run(cmd);
        if (swap != 1) swapTypes(apk, swap);
        if (Files.isDirectory(main.resolve("assets"))) addAssets(apk, main.resolve("assets"));

        Map<String, String> ids = new HashMap<>();          // "type/name" -> value
        Map<String, String> lines = new LinkedHashMap<>();   // "type/name" -> whole symbol line
        for (String l : Files.readAllLines(sym.resolve("R.txt"))) {
            Matcher m = SYM.matcher(l);
            if (!m.matches()) continue;
            // R.txt holds the exchanged ids, so each value is mapped back. With attr at type 0x04
            // in R.java, 0x7f010002 becomes 0x7f040002. Array values are converted element by
            // element because swapAll scans the whole string.
            String v = swap == 1 ? m.group(4) : swapAll(m.group(4), swap);
            ids.put(m.group(2) + "/" + m.group(3), v);
            lines.put(m.group(2) + "/" + m.group(3), m.group(1) + " " + m.group(2) + " " + m.group(3) + " " + v);
        }
        checkAppIds(root.resolve("src/main/java/com/misatix/gushici/qgs/R.java"), ids);

        Path gen = target.resolve("generated-sources/r");
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt"), manifest = lib.resolve("AndroidManifest.xml");
            // A library that lacks R.txt or a manifest, or whose manifest has no package
            // attribute, gets no R class.
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!pm.find()) continue;
            Set<String> keys = byPackage.computeIfAbsent(pm.group(1), k -> new TreeSet<>());
            for (String l : Files.readAllLines(rtxt)) {
                Matcher m = SYM.matcher(l);
                // Only symbols the merged build produced are kept, so writeR finds every key in
                // lines.
                if (m.matches() && lines.containsKey(m.group(2) + "/" + m.group(3))) keys.add(m.group(2) + "/" + m.group(3));
            }
        }
        for (var e : byPackage.entrySet()) writeR(gen, e.getKey(), e.getValue(), lines);

        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_resource_apk=" + apk.toAbsolutePath() + "\nandroid_custom_package=com.misatix.gushici.qgs\n");
    }

    /**
     * aapt v1 insists that attr is the package's first type (LOG_ALWAYS_FATAL "First type is not attr!"), while
     * R.java (made by aapt2) gives type 1 to another type. So aapt builds with attr and that type's ids exchanged
     * in public.xml, and the apk is then rewritten back to R.java's ids. Returns attr's type id in R.java.
     */
    static int attrFirst(Path publicXml) throws IOException {
        String s = Files.readString(publicXml);
        // The two hex digits after 0x7f in the first attr entry are attr's type byte; with no attr
        // entry the result is 1, meaning no swap.
        Matcher m = Pattern.compile("type=\"attr\" name=\"[^\"]+\" id=\"0x7f(..)").matcher(s);
        int swap = m.find() ? Integer.parseInt(m.group(1), 16) : 1;
        if (swap != 1) Files.writeString(publicXml, swapAll(s, swap));
        return swap;
    }

    /**
     * Exchanges type bytes 1 and t in every 0x7fTTEEEE literal. For t = 4, 0x7f010003 becomes
     * 0x7f040003, 0x7f04000a becomes 0x7f01000a, and 0x7f020005 stays.
     */
    static String swapAll(String s, int t) {
        Matcher m = Pattern.compile("0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})").matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            int type = Integer.parseInt(m.group(1), 16);
            m.appendReplacement(b, String.format("0x7f%02x%s", type == 1 ? t : type == t ? 1 : type, m.group(2)));
        }
        return m.appendTail(b).toString();
    }

    static int swapWord(int w, int t) {
        // Words whose top byte is not 0x7f pass unchanged; the mask 0xff00ffff clears the type
        // byte before the new one is or'ed in.
        if ((w >>> 24) != 0x7f) return w;
        int type = (w >>> 16) & 0xff;
        return type == 1 ? (w & 0xff00ffff) | (t << 16) : type == t ? (w & 0xff00ffff) | (1 << 16) : w;
    }

    /** aapt v1 refuses asset names that aren't ASCII (bgm/平湖秋月.mp3), so the app's assets join the apk after it. */
    static void addAssets(Path apk, Path dir) throws IOException {
        // The apk is opened as a zip file system, so files are added in place and written out when
        // it closes.
        try (FileSystem zip = FileSystems.newFileSystem(apk); var files = Files.walk(dir)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path to = zip.getPath("assets", dir.relativize(f).toString());
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Exchanges type ids 1 and t everywhere in the apk's resource table and compiled XML files. */
    static void swapTypes(Path apk, int t) throws IOException {
        // The rewritten zip goes to a sibling file, which replaces the apk only after every entry
        // has been written.
        Path tmp = apk.resolveSibling("resources.tmp");
        try (var in = new java.util.zip.ZipInputStream(Files.newInputStream(apk));
             var out = new java.util.zip.ZipOutputStream(Files.newOutputStream(tmp))) {
            for (java.util.zip.ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] b = in.readAllBytes();
                java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                boolean arsc = e.getName().equals("resources.arsc");
                // Compiled XML starts with chunk type 0x0003 in little-endian order; all other
                // entries except resources.arsc are copied byte for byte.
                boolean xml = b.length > 8 && bb.getShort(0) == 0x0003;
                if (arsc || xml) {
                    // Every aligned word goes through swapWord, which reaches resource references
                    // in values and in the XML resource map; ids stored as single bytes are left
                    // to swapTable.
                    for (int i = 0; i + 4 <= b.length; i += 4) bb.putInt(i, swapWord(bb.getInt(i), t));
                    if (arsc) swapTable(bb, t);
                }
                var ne = new java.util.zip.ZipEntry(e.getName());
                // ZipOutputStream needs the size, compressed size and CRC before a STORED entry is
                // written, so they are computed from the new bytes.
                if (e.getMethod() == java.util.zip.ZipEntry.STORED) {
                    var crc = new java.util.zip.CRC32();
                    crc.update(b);
                    ne.setMethod(java.util.zip.ZipEntry.STORED);
                    ne.setSize(b.length);
                    ne.setCompressedSize(b.length);
                    ne.setCrc(crc.getValue());
                }
                out.putNextEntry(ne);
                out.write(b);
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    /** In each package chunk: the type-name pool order and the id byte of every typeSpec/type chunk. */
    static void swapTable(java.nio.ByteBuffer bb, int t) {
        // The table header's size sits at offset 2 and the whole table's size at offset 4; chunks
        // follow the header, each with its own size at offset 4.
        int pos = bb.getShort(2) & 0xffff, end = bb.getInt(4);
        while (pos < end) {
            int type = bb.getShort(pos) & 0xffff, size = bb.getInt(pos + 4);
            if (type == 0x0200) {
                // 0x0200 marks a package chunk. Its typeStrings offset comes after the 8-byte
                // chunk header, the 4-byte package id and the 256-byte name, and is relative to
                // the package start.
                int header = bb.getShort(pos + 2) & 0xffff, typeStrings = pos + bb.getInt(pos + 8 + 4 + 256);
                // After the 28-byte string pool header come 4-byte offsets, one per type name.
                // Index 0 names type 1 and index t-1 names type t, so exchanging these two offsets
                // exchanges the names.
                int off0 = typeStrings + 28, a = bb.getInt(off0), c = bb.getInt(off0 + 4 * (t - 1));
                bb.putInt(off0, c);
                bb.putInt(off0 + 4 * (t - 1), a);
                for (int p = pos + header; p < pos + size; p += bb.getInt(p + 4)) {
                    int ct = bb.getShort(p) & 0xffff;
                    if (ct == 0x0201 || ct == 0x0202) {
                        // 0x0201 and 0x0202 are type and typeSpec chunks, and both hold their type
                        // id in the byte at offset 8.
                        int id = bb.get(p + 8) & 0xff;
                        bb.put(p + 8, (byte) (id == 1 ? t : id == t ? 1 : id));
                    }
                }
            }
            pos += size;
        }
    }

    /** A tiny framework-package apk holding only attr lStar (API 31) at its real id, for androidx.core's values. */
    static Path lstarApk(Path dir) throws Exception {
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/attrs.xml"), "<resources><attr name=\"lStar\" format=\"float\"/><public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/></resources>\n");
        Path apk = dir.resolve("lstar.apk");
        // -x lets aapt build a non-application package, so the id in attrs.xml can keep package
        // 0x01.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void checkAppIds(Path rJava, Map<String, String> ids) throws IOException {
        // Reads R.java line by line: a class line sets the current type, and each hex int field
        // after it is looked up as type/name.
        Pattern cls = Pattern.compile("public static final class (\\w+)"), fld = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)");
        String type = null;
        List<String> bad = new ArrayList<>();
        for (String l : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(l);
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = fld.matcher(l);
            if (f.find() && !"styleable".equals(type)) {
                String got = ids.get(type + "/" + f.group(1));
                // Long.decode compares the numbers, so hex letter case does not matter; an id that
                // aapt did not produce also counts as a difference.
                if (got == null || !Long.decode(got).equals(Long.decode(f.group(2)))) bad.add(type + "/" + f.group(1) + " R.java=" + f.group(2) + " aapt=" + got);
            }
        }
        // The message gives the full count but lists at most the first 20 differences.
        if (!bad.isEmpty()) throw new IllegalStateException("aapt ids differ from R.java (" + bad.size() + "): " + bad.subList(0, Math.min(20, bad.size())));
    }

    static void writeR(Path gen, String pkg, Set<String> keys, Map<String, String> lines) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String k : keys) {
            Matcher m = SYM.matcher(lines.get(k));
            // matches() must run before group() is read; every stored line already matched SYM.
            m.matches();
            StringBuilder b = types.computeIfAbsent(m.group(2), t -> new StringBuilder());
            if (m.group(1).equals("int")) b.append("    public static int ").append(m.group(3)).append(" = ").append(m.group(4)).append(";\n");
            else b.append("    public static int[] ").append(m.group(3)).append(" = new int[] ").append(m.group(4)).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (var t : types.entrySet()) out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        out.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, out);
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output, with stderr merged in, is read to the end before waitFor, so aapt cannot block
        // on a full pipe; a failure message names the first three words of the command.
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 3)) + "\n" + out);
    }
}
