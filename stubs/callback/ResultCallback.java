// Stand-in for the maker's result callback of its resource and AI APIs (StkResApi, ApiManager).
package callback;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
