// Stand-in for RxHttp's rxhttp.wrapper.CallFactory (library not served): makes an OkHttp Call.
package rxhttp.wrapper;

import okhttp3.Call;

public interface CallFactory {
    Call newCall();
}
