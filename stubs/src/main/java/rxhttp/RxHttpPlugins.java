// Stand-in for RxHttp's rxhttp.RxHttpPlugins (library not served): the OkHttpClient and the default converter.
package rxhttp;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.converter.GsonConverter;

public class RxHttpPlugins {

    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private IConverter converter = GsonConverter.create();

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    public RxHttpPlugins setConverter(IConverter converter) {
        if (converter == null) throw new IllegalArgumentException("converter can not be null");
        this.converter = converter;
        return this;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) {
            // daemon threads, so a desktop JVM can exit while idle connections linger
            ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                new SynchronousQueue<>(), r -> {
                    Thread t = new Thread(r, "RxHttp Dispatcher");
                    t.setDaemon(true);
                    return t;
                });
            plugins.okClient = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(executor))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        }
        return plugins.okClient;
    }

    public static IConverter getConverter() {
        return plugins.converter;
    }
}
