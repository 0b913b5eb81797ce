/*
 * Adds identity headers and a signature to each outgoing request. intercept takes the value to
 * sign, either one query parameter for a configured method or the whole body text otherwise, and
 * attaches Base64 headers for device details, app label, device id, package, version, user values
 * from UserSession, a timestamp and a nonce. The signature is digestText of buildSignSource, which
 * joins the same app and device values with that value, the timestamp, the nonce and a fixed
 * suffix. Timestamp and nonce are made once per request so the headers and the signature use the
 * same values.
 */
package app.network2;

import androidx.annotation.NonNull;

import com.galtaro.jiws.BaseApplication;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.UserSession;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import Strings.StringResolver;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestSignInterceptor implements Interceptor {
    // 生成随机数
    public static String generateNonce() {
        // A random non-negative long written in base 36, followed by the current epoch
        // milliseconds; since the product is never negative, no minus sign appears.
        return java.lang.Long.toString((long) (Math.random() * java.lang.Long.MAX_VALUE), Character.MAX_RADIX) + System.currentTimeMillis();
    }

    // 当前时间戳
    public static String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    // 将 null 转换为空字符串
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    // 计算摘要，并把每个字节格式化后拼接
    public static String digestText(String input) {
        try{
            // 简单空值处理：若传 null 则按空字符串处理，避免 NPE
            String msg = (input == null) ? "" : input;
            // If the platform lacks the resolved algorithm, the exception is printed and an empty
            // string is returned, so the signature header becomes empty.
            MessageDigest md = MessageDigest.getInstance(
                    StringResolver.decode("", "")
            );

            byte[] digest = md.digest(msg.getBytes(StandardCharsets.UTF_8));

            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(
                        StringResolver.decode("", "")
                        , b));
            }
            return sb.toString();
        }catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Joins device JSON, version, label, device id, package, param, timestamp, nonce and a fixed
     * suffix with no separators. The app values are read again here rather than taken from
     * intercept. Null app values become empty, but param is not passed through nullToEmpty, so a
     * null param adds the text null by string concatenation.
     */
    public String buildSignSource(String param, String currentTimestamp, String nonce){
        String dev = DeviceInfo.toJson(BaseApplication.getContext());
        String ver = AppContext.getVersionName(BaseApplication.getContext());
        String lab = AppContext.getAppLabel(BaseApplication.getContext());
        String devId = DeviceIdHelper.getDeviceId(BaseApplication.getContext());
        String pack = AppContext.getPackageName(BaseApplication.getContext());

        return nullToEmpty(dev)
                + nullToEmpty(ver)
                + nullToEmpty(lab)
                + nullToEmpty(devId)
                + nullToEmpty(pack)
                + param
                + nullToEmpty(currentTimestamp)
                + nullToEmpty(nonce)
                + StringResolver.decode("", "");
    }

    // Base64 编码（NO_WRAP）
    public final String base64Encode(String s) {
        // NO_WRAP keeps the output on one line, as a header value needs; getBytes uses the
        // platform default charset, UTF-8 on Android.
        return android.util.Base64.encodeToString(s.getBytes(), android.util.Base64.NO_WRAP);
    }

    /**
     * Writes the body into a fresh buffer and reads it back as UTF-8; the request keeps its
     * original body object.
     */
    public final String readBody(RequestBody body) throws Exception {
        okio.Buffer buf = new okio.Buffer();
        body.writeTo(buf);
        return buf.readString(StandardCharsets.UTF_8);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        // 方法
        final String method = request.method();

        // 签名参数：方法匹配时取查询参数，否则取请求体文本
        String param = null;
        // For the configured method only that one query parameter is signed, and a missing
        // parameter gives null.
        if (StringResolver.decode("", "").equalsIgnoreCase(method)) {
            param = request.url().queryParameter(StringResolver.decode("", ""));
        } else {
            // 取请求体文本（若有）
            RequestBody body = request.body();
            if (body != null) {
                try {
                    param = readBody(body);
                } catch (Exception e) {
                    // A body that cannot be read stops the call with an unchecked exception
                    // instead of signing without it.
                    throw new RuntimeException(e);
                }
            }
        }

        final String nonce = generateNonce();
        final String currentTimestamp = currentTimestamp();

        // 1) 设备信息（存在才加）
        String deviceInfo = DeviceInfo.toJson(BaseApplication.getContext());
        if (deviceInfo != null && !deviceInfo.isEmpty()) {
            // header replaces any earlier value under the same name rather than adding a second
            // one.
            requestBuilder.header(StringResolver.decode("", ""), base64Encode(deviceInfo));
        }

        // 2) 应用标签（存在才加）
        String label = AppContext.getAppLabel(BaseApplication.getContext());
        if (label != null && !label.isEmpty()) {
            requestBuilder.header(StringResolver.decode("", ""), base64Encode(label));
        }

        // 3) 设备 ID（存在才加）
        String deviceId = DeviceIdHelper.getDeviceId(BaseApplication.getContext());
        if (deviceId != null && !deviceId.isEmpty()) {
            requestBuilder.header(StringResolver.decode("", ""), base64Encode(deviceId));
        }

        // 4) 已保存的用户信息：有就加，没有则用默认值
        String userValue = UserSession.getInstance().getString(StringResolver.decode("", ""));
        if (userValue != null && !userValue.isEmpty()) {
            requestBuilder.header(StringResolver.decode("", ""), base64Encode(userValue));
        } else {
            // With no stored value a fixed default is sent, so this header is always present.
            requestBuilder.header(StringResolver.decode("", ""), base64Encode(StringResolver.decode("", "")));
        }

        // 5) 包名（存在才加）
        String pkg = AppContext.getPackageName(BaseApplication.getContext());
        if (pkg != null && !pkg.isEmpty()) {
            requestBuilder.header(StringResolver.decode("", ""), base64Encode(pkg));
        }

        // 6) 版本号（存在才加）
        String version = AppContext.getVersionName(BaseApplication.getContext());
        if (version != null && !version.isEmpty()) {
            requestBuilder.header(StringResolver.decode("", ""), base64Encode(version));
        }

        // 7) 会话信息（存在才加，不做编码）
        String sessionValue = UserSession.getInstance().getString(StringResolver.decode("", ""));
        if (sessionValue != null && !sessionValue.isEmpty()) {
            // Sent as stored, unlike the Base64 headers around it.
            requestBuilder.header(StringResolver.decode("", ""), sessionValue);
        }

        // 时间戳、随机数一定加，与签名时所用的一致
        requestBuilder.header(StringResolver.decode("", ""), base64Encode(currentTimestamp));
        requestBuilder.header(StringResolver.decode("", ""), base64Encode(nonce));
        // 签名
        requestBuilder.header(StringResolver.decode("", ""), base64Encode(digestText(buildSignSource(param, currentTimestamp, nonce))));

        // 方法匹配且带有该查询参数时，把参数原文放入请求头
        if (StringResolver.decode("", "").equalsIgnoreCase(method) && param != null) {
            // For the configured method the signed parameter is also sent unencoded as a header,
            // only when it exists.
            requestBuilder.header(StringResolver.decode("", ""), param);
        }

        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }
}
