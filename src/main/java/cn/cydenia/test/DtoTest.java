/*
 * Standalone client that calls both dto endpoints on a locally running server. main fills a Dto
 * with fixed app and goods ids, a timestamp-based reqId and the current time, then signs it. It
 * then calls the POST and GET endpoints in turn and logs each parsed response. The signature is
 * computed only after the other four fields are set, since it hashes their values.
 */
package cn.cydenia.test;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.cydenia.pojo.Dto;
import cn.cydenia.pojo.ResultVo;

import com.alibaba.fastjson.JSON;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DtoTest {

    private static final Logger log = LoggerFactory.getLogger(DtoTest.class);

    // 测试用常量
    private static final String APP_ID = "test_app_id";
    /**
     * Appended last to the signed content; the key itself is never sent, only its effect on the
     * hash.
     */
    private static final String APP_KEY = "test_app_key";
    private static final String BASE_URL = "http://localhost:8080/dto";

    // 日期时间格式化器
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static void main(String[] args) {
        // 创建测试用Dto对象
        String reqId = "test_req_" + System.currentTimeMillis();
        // This exact string enters the signature, so any change to it after signing changes the
        // expected hash.
        String reqTime = LocalDateTime.now().format(DATE_TIME_FORMATTER);

        Dto dto = new Dto();
        dto.setAppId(APP_ID);
        dto.setGoodsId("test_goods_001");
        // The same reqId goes into the body and, in each test call, into the reqId header.
        dto.setReqId(reqId);
        dto.setReqTime(reqTime);

        // 生成签名
        // 生成签名规则：应用ID、商品ID、请求ID、请求时间、APP_KEY转字符串拼接起来进行md5加密后的摘要值
        String sign = generateSign(dto);
        dto.setSign(sign);

        // 测试接口1
        testAdd1(dto, reqId);
        // 测试接口2
        testAdd2(dto, reqId);
    }

    /**
     * 生成签名
     */
    private static String generateSign(Dto dto) {
        // 字符串拼接格式
        String content = String.format("%s%s%s%s%s", dto.getAppId(), dto.getGoodsId(), dto.getReqId(), dto.getReqTime(), APP_KEY);
        // Fields are joined with no separator in the order appId, goodsId, reqId, reqTime, key,
        // e.g. test_app_idtest_goods_001 then reqId, reqTime and test_app_key; Hutool returns the
        // MD5 as 32 lowercase hex characters, and a null field would appear as the text null.
        return SecureUtil.md5(content);
    }

    /**
     * 测试接口1：@PostMapping("/add1")
     */
    private static void testAdd1(Dto dto, String reqId) {
        // Any failure, such as a refused connection or an unparsable body, is logged and
        // swallowed, so main still goes on to the GET test.
        try {
            // 1. 创建请求对象，设置请求头和json请求体
            HttpResponse response = HttpRequest.post(BASE_URL + "/add1")
                    .header("reqId", reqId)
                    .body(JSON.toJSONString(dto))
                    .execute();

            // 2. 解析返回结果
            ResultVo<Dto> result = JSON.parseObject(response.body(), ResultVo.class);

            log.info("接口1返回结果：{}", JSON.toJSONString(result));

        } catch (Exception e) {
            log.error("接口1调用异常", e);
        }
    }

    /**
     * 测试GET接口：@GetMapping("/add2")
     */
    private static void testAdd2(Dto dto, String reqId) {
        try {
            // 1. 构造请求参数
            Map<String, Object> params = new HashMap<>();
            // Keys must match Dto property names for the controller's binding to fill them; on a
            // GET, Hutool appends these to the URL as query parameters.
            params.put("appId", dto.getAppId());
            params.put("goodsId", dto.getGoodsId());
            params.put("reqId", dto.getReqId());
            params.put("reqTime", dto.getReqTime());
            params.put("sign", dto.getSign());

            // 2. 发送GET请求
            HttpResponse response = HttpRequest.get(BASE_URL + "/add2")
                    .header("reqId", reqId)
                    .form(params)
                    .execute();

            // 3. 解析返回结果
            ResultVo<Dto> result = JSON.parseObject(response.body(), ResultVo.class);

            log.info("接口2返回结果：{}", JSON.toJSONString(result));

        } catch (Exception e) {
            log.error("接口2调用异常", e);
        }
    }
}
