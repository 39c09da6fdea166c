// Stand-in for RxHttp's rxhttp.wrapper.callback.IConverter (library not served): turns a body text into an object.
package rxhttp.wrapper.callback;

import java.io.IOException;
import java.lang.reflect.Type;

public interface IConverter {
    <T> T convert(String body, Type type) throws IOException;
}
