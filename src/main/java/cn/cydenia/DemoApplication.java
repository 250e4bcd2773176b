/*
 * Boots the Spring application; component scanning starts from this class's package, which is how
 * the controller and service are found.
 */
package cn.cydenia;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication // 这个注解标记项目是一个Spring项目
public class DemoApplication {
    public static void main( String[] args ) {
        // 通过该方法启动项目
        SpringApplication.run(DemoApplication.class, args);
    }
}
