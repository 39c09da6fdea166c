// Stand-in for RxHttp's generated rxhttp.wrapper.param.RxHttp (rxhttp-compiler output; library not served).
// Form POST / GET through OkHttp; relative paths resolve against com.misatix.gushici.qgs.network.Url.baseUrl.
package rxhttp.wrapper.param;

import com.misatix.gushici.qgs.network.Url;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.callback.IConverter;

public class RxHttp extends BaseRxHttp {

    private final boolean post;
    private final String url;
    private final List<String[]> params = new ArrayList<>();
    private IConverter converter;

    private RxHttp(boolean post, String url) {
        this.post = post;
        this.url = url;
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(true, url);
    }

    public static RxHttp get(String url) {
        return new RxHttp(false, url);
    }

    public RxHttp add(String key, Object value) {
        params.add(new String[]{key, value == null ? "" : String.valueOf(value)});
        return this;
    }

    public RxHttp setConverter(IConverter converter) {
        this.converter = converter;
        return this;
    }

    @Override
    public Call newCall() {
        return RxHttpPlugins.getOkHttpClient().newCall(buildRequest());
    }

    private Request buildRequest() {
        HttpUrl httpUrl = HttpUrl.get(resolve(url));
        Request.Builder builder = new Request.Builder();
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] p : params) form.add(p[0], p[1]);
            builder.url(httpUrl).post(form.build());
        } else {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (String[] p : params) urlBuilder.addQueryParameter(p[0], p[1]);
            builder.url(urlBuilder.build()).get();
        }
        if (converter != null) builder.tag(IConverter.class, converter);
        return builder.build();
    }

    private static String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        String base = Url.INSTANCE.getBaseUrl();
        boolean baseSlash = base.endsWith("/");
        boolean urlSlash = url.startsWith("/");
        if (baseSlash && urlSlash) return base + url.substring(1);
        if (!baseSlash && !urlSlash && !url.isEmpty()) return base + "/" + url;
        return base + url;
    }
}
