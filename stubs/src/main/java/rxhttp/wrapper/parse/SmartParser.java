// Stand-in for RxHttp's rxhttp.wrapper.parse.SmartParser (library not served): the whole body as T.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.OkHttpCompat;

public class SmartParser<T> implements Parser<T> {

    private final Type type;

    private SmartParser(Type type) {
        this.type = type;
    }

    public static <T> Parser<T> wrap(Type type) {
        return new SmartParser<>(type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T onParse(Response response) throws IOException {
        String body = OkHttpCompat.bodyString(response);
        if (type == String.class) return (T) body;
        return OkHttpCompat.converter(response).convert(body, type);
    }
}
