// Stand-in for RxHttp's download parser (library not served): writes the body to a file, gives its path.
package rxhttp.wrapper.parse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.OkHttpCompat;

public class DownloadParser implements Parser<String> {

    private final String destPath;

    public DownloadParser(String destPath) {
        this.destPath = destPath;
    }

    @Override
    public String onParse(Response response) throws IOException {
        OkHttpCompat.throwIfFail(response);
        File file = new File(destPath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty body");
        // Always overwrites the file, unlike RxHttp, which appends on partial-content resumes.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        }
        return destPath;
    }
}
