/*
 * Drives the /dto endpoints through MockMvc and checks the JSON envelope they return. add1 takes a
 * JSON body plus a reqId header and echoes the Dto back, and add2 binds query parameters. A third
 * test runs the DtoTest client's main method and inspects what it prints. A blank field or a
 * missing header is expected to produce 400.
 */
package cn.cydenia;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import cn.cydenia.test.DtoTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

/**
 * DEFINED_PORT starts a real server on the configured port alongside MockMvc, so code outside
 * MockMvc, such as the client run in clientCallsBothEndpoints, can reach the app over HTTP.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class DtoApiTest {

    /**
     * Only sign is filled through %s while the other four fields stay fixed, so each request
     * varies just the signature.
     */
    private static final String BODY = "{\"appId\":\"a1\",\"goodsId\":\"g1\",\"reqId\":\"r1\",\"reqTime\":\"t1\",\"sign\":\"%s\"}";

    @Autowired
    MockMvc mockMvc;

    @Test
    void add1EchoesValidDtoAndRejectsBadRequests() throws Exception {
        // With the reqId header and sign s1, the expected body has code 200 and data echoing the
        // posted goodsId and sign.
        mockMvc.perform(post("/dto/add1").header("reqId", "r1")
                        .contentType(MediaType.APPLICATION_JSON).content(String.format(BODY, "s1")))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.goodsId").value("g1"))
                .andExpect(jsonPath("$.data.sign").value("s1"));
        // 字段为空
        mockMvc.perform(post("/dto/add1").header("reqId", "r1")
                        .contentType(MediaType.APPLICATION_JSON).content(String.format(BODY, " ")))
                .andExpect(status().isBadRequest());
        // 缺少reqId请求头
        mockMvc.perform(post("/dto/add1")
                        .contentType(MediaType.APPLICATION_JSON).content(String.format(BODY, "s1")))
                .andExpect(status().isBadRequest());
    }

    @Test
    void add2BindsQueryParameters() throws Exception {
        // Sends no sign parameter, yet still expects 200 with the three sent fields echoed under
        // data.
        mockMvc.perform(get("/dto/add2").header("reqId", "r1")
                        .param("appId", "a1").param("goodsId", "g1").param("reqTime", "t1"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.appId").value("a1"))
                .andExpect(jsonPath("$.data.goodsId").value("g1"))
                .andExpect(jsonPath("$.data.reqTime").value("t1"));
    }

    @Test
    void clientCallsBothEndpoints(CapturedOutput output) {
        // The capture extension collects what main writes to standard out. The patterns require
        // both calls to print code 200 with goodsId test_goods_001, and no exception text.
        DtoTest.main(new String[0]);
        assertThat(output.getOut()).contains("接口1返回结果", "接口2返回结果")
                .doesNotContain("调用异常")
                .containsPattern("接口1返回结果：\\{\"code\":200.*\"goodsId\":\"test_goods_001\"")
                .containsPattern("接口2返回结果：\\{\"code\":200.*\"goodsId\":\"test_goods_001\"");
    }
}
