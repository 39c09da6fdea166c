import java.nio.file.*;
import java.util.*;

/**
 * java FilterSources.java SRC_DIR EXCLUDE_LIST OUT_DIR
 * Copies SRC_DIR to OUT_DIR, leaving out the files named in EXCLUDE_LIST (paths relative to SRC_DIR,
 * one a line; a line ending in / leaves out a folder; # starts a comment). This is the build's one exclusion list.
 */
public class FilterSources {
    public static void main(String[] a) throws Exception {
        Path src = Paths.get(a[0]), out = Paths.get(a[2]);
        List<String> ex = new ArrayList<>();
        for (String l : Files.readAllLines(Paths.get(a[1]))) {
            l = l.replaceAll("#.*", "").trim();
            if (!l.isEmpty()) ex.add(l);
        }
        if (Files.exists(out)) try (var s = Files.walk(out)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
        try (var s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (ex.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e))) continue;
                Path t = out.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(p, t);
            }
        }
    }
}
