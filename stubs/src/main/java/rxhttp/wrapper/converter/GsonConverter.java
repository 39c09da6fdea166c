// Stand-in for RxHttp's rxhttp.wrapper.converter.GsonConverter (library not served).
package rxhttp.wrapper.converter;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.callback.IConverter;

public class GsonConverter implements IConverter {

    private final Gson gson;

    private GsonConverter(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverter create() {
        return create(new Gson());
    }

    public static GsonConverter create(Gson gson) {
        return new GsonConverter(gson);
    }

    /**
     * This stub takes the body as text, while RxHttp's converter receives the ResponseBody and
     * reads and closes it itself.
     */
    @Override
    public <T> T convert(String body, Type type) throws IOException {
        T t = gson.fromJson(body, type);
        if (t == null) {
            throw new IllegalStateException("GsonConverter Could not deserialize body as " + type);
        }
        return t;
    }
}
