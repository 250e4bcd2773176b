/*
 * Prints the Dto and reqId to standard error and returns the same Dto wrapped by ResultVo.success,
 * storing nothing.
 */
package cn.cydenia.service.Iml;

import cn.cydenia.pojo.Dto;
import cn.cydenia.pojo.ResultVo;
import cn.cydenia.service.DtoService;

import org.springframework.stereotype.Service;

@Service
public class DtoServiceIml implements DtoService {
    @Override
    public ResultVo<Dto> add(Dto dto, String reqId) {
        System.err.println(dto);
        System.err.println(reqId);
        return ResultVo.success(dto);
    }
}
