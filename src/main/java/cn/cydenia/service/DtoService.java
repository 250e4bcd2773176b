/*
 * Contract the controller calls to process a Dto together with the request's reqId header.
 */
package cn.cydenia.service;

import cn.cydenia.pojo.Dto;
import cn.cydenia.pojo.ResultVo;

public interface DtoService {
    ResultVo<Dto> add(Dto dto, String reqId);
}
