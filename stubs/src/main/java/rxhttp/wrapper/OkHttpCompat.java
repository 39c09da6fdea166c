// Stand-in for RxHttp's response helpers (library not served): HTTP status check, body text, the request's converter.
package rxhttp.wrapper;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.callback.IConverter;

public final class OkHttpCompat {

    private OkHttpCompat() {
    }

    public static void throwIfFail(Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.request().url());
        }
    }

    public static String bodyString(Response response) throws IOException {
        throwIfFail(response);
        ResponseBody body = response.body();
        return body == null ? "" : body.string();
    }

    /** The converter set on the request with setConverter, else the global one. */
    public static IConverter converter(Response response) {
        IConverter converter = response.request().tag(IConverter.class);
        return converter != null ? converter : RxHttpPlugins.getConverter();
    }
}
