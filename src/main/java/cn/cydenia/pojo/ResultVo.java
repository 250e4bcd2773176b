/*
 * Wraps any payload in a response made of a status code, a message and data. The static success
 * factory is the only preset; any other outcome must be built through the setters.
 */
package cn.cydenia.pojo;

public class ResultVo<T> {

    // 状态码
    private Integer code;

    // 提示信息
    private String message;

    // 返回数据
    private T data;

    /**
     * Always sets code 200 and message success, whatever data holds, null included.
     */
    public static <T> ResultVo<T> success(T data) {
        ResultVo<T> result = new ResultVo<>();
        result.setCode(200);
        result.setMessage("success");
        result.setData(data);
        return result;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
