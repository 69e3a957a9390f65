/*
 * Boots the Spring application with async execution, scheduled tasks, transaction management and
 * AspectJ proxies that expose the current proxy, and registers mapper interfaces found in any
 * mapper subpackage. Once startup finishes, the returned context is handed to SpringUtils so
 * static helpers can look up beans, and a SpringContextHolder bean is also registered.
 */
package com.quarevan.kqapi;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.quarevan.basic.util.SpringUtils;
import com.quarevan.kqapi.common.util.SpringContextHolder;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.web.client.RestTemplate;

@SpringBootApplication
@EnableAsync
@MapperScan(App.MAPPER_PACKAGES)
@EnableScheduling
@EnableTransactionManagement
@EnableAspectJAutoProxy(exposeProxy = true)
@ComponentScan(basePackages = {"com.quarevan.kqapi", "com.quarevan.kqapi.common"})
public class App {

    protected static final String MAPPER_PACKAGES = "com.quarevan.kqapi.**.mapper";

    public static void main(String[] args) {
        ApplicationContext applicationContext = SpringApplication.run(App.class, args);
        // The context is stored only after run returns, so any code that calls SpringUtils while
        // beans are still initialising runs before it is set.
        SpringUtils.setApplicationContext(applicationContext);
    }

    @Bean
    public SpringContextHolder springContextHolder() {
        return new SpringContextHolder();
    }

    @Bean
    public RestTemplate restTemplate(RestTemplateBuilder builder) {
        return builder.build();
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
        return interceptor;
    }

}
