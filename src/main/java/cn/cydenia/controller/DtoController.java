/*
 * Exposes two HTTP endpoints under the dto prefix. Each builds a Dto from the request, logs it as
 * JSON and passes it with the reqId header to DtoService.add, returning the service's ResultVo
 * unchanged. add1 reads a validated JSON body sent by POST, while add2 binds GET parameters.
 */
package cn.cydenia.controller;

import cn.cydenia.pojo.Dto;
import cn.cydenia.pojo.ResultVo;
import cn.cydenia.service.DtoService;

import com.alibaba.fastjson.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
// 类上的RequestMapping路径作为前缀，与方法上的路径拼接成完整的请求地址
@RequestMapping("dto")
public class DtoController {

    private static final Logger log = LoggerFactory.getLogger(DtoController.class);

    /**
     * Field-injected by Spring with the DtoService bean, here DtoServiceIml.
     */
    @Autowired
    DtoService dtoService;

    /**
     * 以post方式接收json请求体，并校验参数
     */
    @PostMapping("/add1")
    public ResultVo<Dto> add(@Validated @RequestBody Dto dto, @RequestHeader("reqId") String reqId) {
        // Reaching this line means the Dto passed its constraint checks and the reqId header was
        // present; otherwise Spring rejects the request before this method runs.
        log.info(JSONObject.toJSONString(dto));

        return this.dtoService.add(dto, reqId);
    }

    /**
     * 以get方式接收，请求参数绑定到Dto
     */
    @GetMapping("/add2")
    public ResultVo<Dto> addv2(Dto dto, @RequestHeader("reqId") String reqId) {

        // Request parameters are bound to Dto properties by name with no validation step, so
        // absent fields stay unset; the reqId header is still required.
        log.info(JSONObject.toJSONString(dto));

        return this.dtoService.add(dto, reqId);
    }

}
