package com.obtaren.track;

import android.text.TextUtils;
import android.util.Base64;

import java.net.URLDecoder;

public class CryptoUtils {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile CryptoUtils instance = null;

    private CryptoUtils() {
    }

    public static CryptoUtils getInstance() {
        if (instance == null) {
            synchronized (CryptoUtils.class) {
                if (instance == null) {
                    instance = new CryptoUtils();
                }
            }

        }
        return instance;
    }

    private static String buildKey(String sdkVersion, String appKey, String projectName, String piType) {
        StringBuilder sb = new StringBuilder();
        // Only the first three characters of the version feed the key, e.g. "1.2.3" becomes "1.2".
        if (sdkVersion.length() > 3) {
            sdkVersion = sdkVersion.substring(0, 3);
        }
        // If the app key contains the decoded marker, only the part before its first occurrence is
        // kept. In both branches the decoded substring is then stripped out before the key is
        // appended.
        if (appKey.contains(StringDecoder.decode(		""				))) {
            appKey = appKey.substring(0, appKey.indexOf(StringDecoder.decode(	""))).replace(StringDecoder.decode(	""	), 		""				);
        } else {
            appKey = appKey.replace(StringDecoder.decode(	""	), 		""				);
        }
        sb.append(appKey);
        sb.append(projectName)
                .append(sdkVersion)
                .append(piType);
        return EncodeUtils.encode(sb.toString());
    }

    public String decrypt(String data, String sdkVersion, String appKey, String projectName, String piType) {
        try {
            // Null or empty data is returned unchanged. Empty version, project and type fall back
            // to decoded defaults, but the app key gets no default, so a null app key throws
            // inside buildKey and ends in the catch.
            if (TextUtils.isEmpty(data)) {
                return data;
            }
            if (TextUtils.isEmpty(sdkVersion)) {
                sdkVersion = 		StringDecoder.decode("")				;
            }
            if (TextUtils.isEmpty(projectName)) {
                projectName = 		StringDecoder.decode("")				;
            }
            if (TextUtils.isEmpty(piType)) {
                piType = 		StringDecoder.decode("")				;
            }
            // 1. 构建秘钥
            String secretKey = buildKey(sdkVersion, appKey, projectName, piType);
            // 2. 数据解密
            byte[] base64decodeData = Base64.decode(data, Base64.DEFAULT);
            byte[] bs = CipherUtils.decrypt(base64decodeData, secretKey.getBytes(		StringDecoder.decode("")			));
            byte[] prasedata = ByteUtils.unpack(bs);
            // 3. 返回原值
            return     URLDecoder.decode(
                    URLDecoder.decode(new String(prasedata,		StringDecoder.decode("")			), 		StringDecoder.decode("")			),		StringDecoder.decode("")			);
        } catch (Throwable ex) {
        }
        // Any failure in key building, Base64 decoding, decryption or unpacking lands here and
        // yields null, which differs from the unchanged return for empty input.
        return null;
    }

}
