// Stand-in for the maker's tag-resource API client: real HTTP requests to the resource server
// replacement (resserver.ResServer); the URL's host is replaced by the setting "stk.res.host".
package stark.common.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

public class StkResApi {
    public static final String HOST_PROPERTY = "stk.res.host";

    private interface Parser<T> {
        T parse(JSONObject data) throws Exception;
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getTagResourceList(Object owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResBean>> callback) {
        request(owner, url, params, data -> parseList(data.getJSONArray("list")), callback);
    }

    public static void getTagResourceSetsList(Object owner, String url, String keyword, Map<String, String> params,
                                              ResultCallback<StkResSetBean> callback) {
        Map<String, String> map = new LinkedHashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        map.put("keyword", keyword == null ? "" : keyword);
        request(owner, url, map, data -> {
            StkResSetBean bean = new StkResSetBean();
            bean.name = data.optString("name");
            bean.imageList = parseList(data.getJSONArray("imageList"));
            return bean;
        }, callback);
    }

    private static List<StkResBean> parseList(JSONArray array) throws Exception {
        List<StkResBean> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            list.add(new StkResBean(o.optString("name"), o.getString("url"), o.optString("thumbUrl", o.getString("url"))));
        }
        return list;
    }

    private static <T> void request(Object owner, String url, Map<String, String> params, Parser<T> parser,
                                    ResultCallback<T> callback) {
        Observable.fromCallable(() -> parser.parse(fetch(url, params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> deliver(owner, callback, true, "success", data),
                        e -> deliver(owner, callback, false, e.getMessage() == null ? e.toString() : e.getMessage(), null));
    }

    private static <T> void deliver(Object owner, ResultCallback<T> callback, boolean success, String msg, T data) {
        // A screen that is gone gets no result, as with a request bound to its lifecycle.
        if (owner instanceof Activity && ((Activity) owner).isDestroyed()
                || owner instanceof Fragment && !((Fragment) owner).isAdded()) {
            return;
        }
        callback.onResult(success, msg, data);
    }

    private static JSONObject fetch(String url, Map<String, String> params) throws Exception {
        URL original = new URL(url);
        StringBuilder sb = new StringBuilder("http://").append(System.getProperty(HOST_PROPERTY,
                InetAddress.getLoopbackAddress().getHostAddress() + ":8765")).append(original.getPath());
        char sep = '?';
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                sep = '&';
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in == null) {
                throw new IOException("HTTP " + code);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            if (code != 200 || json.optInt("code") != 200) {
                throw new IOException(json.optString("msg", "HTTP " + code));
            }
            return json.getJSONObject("data");
        } finally {
            conn.disconnect();
        }
    }
}
