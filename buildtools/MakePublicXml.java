import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes OUT_RES_DIR/values/public.xml from the app's R.java, so that aapt assigns every resource the id
 * R.java holds:  java buildtools/MakePublicXml.java path/to/R.java OUT_RES_DIR
 * One <public> per int field of each R inner class; styleable (arrays and indexes) is left out.
 */
public class MakePublicXml {
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java MakePublicXml.java <R.java> <outResDir>");
            System.exit(2);
        }
        String src = Files.readString(Paths.get(args[0]), StandardCharsets.UTF_8);
        Pattern token = Pattern.compile(
                "public static final class (\\w+)|public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)\\s*;");
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        String type = null;
        int n = 0;
        for (Matcher m = token.matcher(src); m.find(); ) {
            if (m.group(1) != null) {
                type = m.group(1);
            } else if (type != null && !type.equals("styleable")) {
                out.append("    <public type=\"").append(type).append("\" name=\"").append(m.group(2))
                        .append("\" id=\"").append(m.group(3).toLowerCase()).append("\" />\n");
                n++;
            }
        }
        out.append("</resources>\n");
        Path file = Paths.get(args[1], "values", "public.xml");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out.toString(), StandardCharsets.UTF_8);
        System.out.println("MakePublicXml: " + n + " ids -> " + file);
    }
}
