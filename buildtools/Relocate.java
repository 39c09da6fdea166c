/*
 * Copies a jar entry by entry while renaming one package prefix. Class files are rewritten through
 * their constant pool's UTF-8 entries. Other entries, except nested jars, are rewritten as UTF-8
 * text. Every entry name goes through swap, so that paths match the new class names.
 */
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * java Relocate.java IN_JAR OUT_JAR
 * The served kotlin-parcelize-compiler is built for the embeddable compiler (org.jetbrains.kotlin.com.intellij);
 * kotlin-maven-plugin runs the plain compiler (com.intellij). This rewrites those names in every class's
 * constant pool (and in resource files) so that the plugin loads with -Xplugin.
 */
public class Relocate {
    static final String FROM = "org/jetbrains/kotlin/com/intellij", TO = "com/intellij";

    public static void main(String[] a) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(a[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(a[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                byte[] b = in.readAllBytes();
                String name = e.getName();
                if (name.endsWith(".class")) b = relocateClass(b);
                else if (!name.endsWith(".jar")) b = swap(new String(b, "UTF-8")).getBytes("UTF-8");
                out.putNextEntry(new ZipEntry(swap(name)));
                out.write(b);
            }
        }
    }

    /**
     * Covers both the slash form used in class names and descriptors (Lorg/.../X;) and the dotted
     * form found in text.
     */
    static String swap(String s) {
        return s.replace(FROM, TO).replace(FROM.replace('/', '.'), TO.replace('/', '.'));
    }

    static byte[] relocateClass(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // constant_pool_count is one more than the number of slots, so the loop covers indexes 1
        // to count-1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Tag 1 is a modified-UTF-8 string with a length prefix that readUTF and writeUTF
                // handle, so a shorter name needs no other offset changes.
                case 1 -> out.writeUTF(swap(in.readUTF()));
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and double constants take two pool slots, hence the extra i++.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        // Nothing after the pool refers to byte offsets inside it, so the rest is copied
        // unchanged.
        in.transferTo(out);
        return bo.toByteArray();
    }
}
