/*
 * OkHttp interceptor that encrypts outgoing requests with SymmetricCipher. intercept passes a
 * request on unchanged when its body's content type contains a configured marker or its path
 * contains an EXCLUDED_PATHS entry. Otherwise it picks by HTTP method between encryptBody, which
 * swaps the body for ciphertext, encryptQuery, which folds all query parameters into one JSON
 * object sent encrypted as a single parameter, or no change. Encryption failures fall back to the
 * original request, and if sending that fails too a locally built 500 response from errorResponse
 * is returned.
 */
package app.network2;

import android.util.Log;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import Strings.StringResolver;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按请求方法加密请求体或查询参数
 */
public class RequestEncryptInterceptor implements Interceptor {
    /**
     * Content type of every encrypted body and of the errorResponse body.
     */
    public static final MediaType MEDIA_TYPE = MediaType.parse(StringResolver.decode("", "")) ;

    // 不需要加密的路径
    public final List<String> EXCLUDED_PATHS = Arrays.asList(
            StringResolver.decode("", ""),
            StringResolver.decode("", ""),
            StringResolver.decode("", "")
    );

    /**
     * 加密body
     * @param request 原始请求
     * @return 加密后的请求
     */
    public final Request encryptBody(Request request) {
        RequestBody originalBody = request.body();
        // A request without a body is returned as is, so encryption never adds one.
        if (originalBody == null) {
            return request;
        }

        try {
            // 读取原始请求体内容
            Buffer buffer = new Buffer();
            // The body is read once into a buffer and encrypted up front, so the replacement body
            // only writes a fixed string and gives the same bytes each time it is written.
            originalBody.writeTo(buffer);
            String originalBodyString = buffer.readString(StandardCharsets.UTF_8);
            String cipherBody = SymmetricCipher.encrypt(originalBodyString, StringResolver.decode("", ""));
            // 创建加密后的请求体,符合OkHttp可以用的对象
            RequestBody encryptedBody = new RequestBody() {
                @Override
                public MediaType contentType() {
                    // The original content type is dropped; every encrypted body is labelled with
                    // MEDIA_TYPE.
                    return RequestEncryptInterceptor.MEDIA_TYPE;
                }

                @Override
                public void writeTo(BufferedSink bufferedSink) {
                    try {
                        bufferedSink.writeString(cipherBody, StandardCharsets.UTF_8);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // Same method, new body; URL and headers are carried over from the original request.
            return request.newBuilder()
                    .method(request.method(), encryptedBody)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            return request;
        }
    }
    /**
     * 把所有查询参数转成JSON后加密，作为单个查询参数发送
     * @param request 原始请求
     * @return 加密后的请求
     */
    public final Request encryptQuery(Request request) {
        try {
            // 获取所有查询参数
            String encodedQuery = request.url().encodedQuery();
            Charset charset = StandardCharsets.UTF_8;
            // With no query the loop is skipped and an empty JSON object is still encrypted, so
            // the URL always gets the one encrypted parameter.
            if (encodedQuery == null) {
                encodedQuery = "";
            }

            // 将查询参数封装到JSON对象中
            JSONObject jsonObject = new JSONObject();
            if (!encodedQuery.isEmpty()) {
                String[] params = encodedQuery.split(StringResolver.decode("", ""));
                for (String param: params) {
                    // 分割键值,设置最大分割数为2,用来处理值中也包含分隔符的情况
                    String[] keyValue = param.split(StringResolver.decode("", ""), 2);
                    String key = keyValue[0];
                    // A parameter with no separator gets an empty string as its value.
                    String value = keyValue.length>1? keyValue[1] : "";
                    // 解码
                    key = URLDecoder.decode(key, charset.name());
                    value = URLDecoder.decode(value, charset.name());
                    // put replaces an existing key, so for a repeated parameter only its last
                    // value reaches the JSON.
                    jsonObject.put(key, value);
                }
            }
            String jsonText = jsonObject.toString();
            Log.e(StringResolver.decode("", ""), StringResolver.decode("", ""));
            String cipherJson = SymmetricCipher.encrypt(jsonText, StringResolver.decode("", ""));

            // 清空原查询参数，只保留一个加密后的参数
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            // Every original parameter is removed first, so only the encrypted one is left in the
            // URL.
            urlBuilder.query(null);
            urlBuilder.addQueryParameter(StringResolver.decode("", ""), cipherJson);
            return request.newBuilder().url(urlBuilder.build()).build();
        }catch (JSONException e) {
            Log.e(StringResolver.decode("", ""), StringResolver.decode("", ""), e);
        }catch (Exception e) {
            Log.e(StringResolver.decode("", ""), StringResolver.decode("", ""), e);
        }
        // Reached only after an exception; the caller then sends the original request.
        return request;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        String path = originRequest.url().encodedPath();



        // 请求体内容类型匹配时直接放行
        RequestBody body = originRequest.body();
        // Checked before the path list, so a matching content type passes through whatever the
        // path.
        if (body != null && body.contentType()!=null) {
            String mediaTypeStr = body.contentType().toString();
            if (mediaTypeStr.contains(StringResolver.decode("", ""))) {
                Log.e(StringResolver.decode("", ""), StringResolver.decode("", "") + path);
                return chain.proceed(originRequest);
            }
        }

        // 检查路径是否在排除列表中，如果是则直接放行
        for (String excludedPath : EXCLUDED_PATHS) {
            // A substring match: any path containing an excluded entry, including longer paths, is
            // sent unencrypted.
            if (path.contains(excludedPath)) {
                return chain.proceed(originRequest);
            }
        }

        String method = originRequest.method();
        try {
            // 按请求方法分派：前两种加密请求体，第三种加密查询参数，其余不处理
            int hashCode = method.hashCode();
            int kind;
            if (hashCode != 70454) {
                if (hashCode != 79599) {
                    if (hashCode == 2461856 && method.equals(StringResolver.decode("", ""))) {
                        kind = 0;
                    } else {
                        kind = -1;
                    }
                } else if (method.equals(StringResolver.decode("", ""))) {
                    kind = 1;
                } else {
                    kind = -1;
                }
            } else if (method.equals(StringResolver.decode("", ""))) {
                kind = 2;
            } else {
                kind = -1;
            }
            return chain.proceed(kind != 0 && kind != 1
                    ? kind != 2 ? originRequest : encryptQuery(originRequest)
                    : encryptBody(originRequest));
        }catch (IOException e) {
            // 网络失败交给调用方，不再以明文重发
            throw e;
        }catch (Exception e) {
            // Any other exception, from encrypting or from proceed, leads to one more attempt with
            // the original request.
            e.printStackTrace();
            try {
                Response response = chain.proceed(originRequest);
                return response;
            } catch (Exception ex) {
                // 发生异常时返回一个错误响应
                ex.printStackTrace();
                // If that attempt fails as well, the caller gets a synthetic response instead of
                // an exception.
                return errorResponse(originRequest);
            }
        }
    }
    /**
     * Builds a local 500 response bound to the given request; nothing is sent over the network for
     * it.
     */
    public final Response errorResponse(Request request) {
        ResponseBody responseBody = ResponseBody.create(
                MEDIA_TYPE,
                StringResolver.decode("", "")
        );

        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(500)
                .message(StringResolver.decode("", ""))
                .body(responseBody)
                .build();
    }
}
