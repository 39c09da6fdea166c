// Stand-in for RxHttp's generated rxhttp.wrapper.param.BaseRxHttp (rxhttp-compiler output; library not served).
// wrapResponseParse stands for the app's @Parser class, com.misatix.gushici.qgs.network.ResponseParser.
package rxhttp.wrapper.param;

import com.misatix.gushici.qgs.network.ResponseParser;

import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Response;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.parse.DownloadParser;
import rxhttp.wrapper.parse.Parser;

public abstract class BaseRxHttp implements CallFactory {

    public static <T> Parser<T> wrapResponseParse(Type type) {
        return new ResponseParser<>(type);
    }

    public <T> Observable<T> toObservable(Parser<T> parser) {
        return Observable.fromCallable(() -> {
            try (Response response = newCall().execute()) {
                return parser.onParse(response);
            }
        }).subscribeOn(Schedulers.io());
    }

    public <T> Observable<T> toObservableResponse(Class<T> type) {
        return toObservable(wrapResponseParse(type));
    }

    public Observable<String> toDownloadObservable(String destPath) {
        return toObservable(new DownloadParser(destPath));
    }
}
