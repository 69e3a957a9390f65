/*
 * Extends Spring's InputStreamResource so a stream can carry a file name and a declared length,
 * which getFilename and contentLength report straight from fields.
 */
package com.quarevan.kqapi.common.util;

import java.io.InputStream;

import org.springframework.core.io.InputStreamResource;

public class CommonInputStreamResource extends InputStreamResource {

    private int length;

    private  String fileName;



    /**
     * Leaves length at 0 and fileName null, so contentLength reports 1 and getFilename returns
     * null.
     */
    public CommonInputStreamResource(InputStream inputStream) {
        super(inputStream);
    }

    public CommonInputStreamResource(InputStream inputStream, int length, String fileName) {
        super(inputStream);
        this.length = length;
        this.fileName = fileName;
    }

    @Override
    public String getFilename() {
        return this.fileName;
    }

    @Override
    public long contentLength() {
        //长度为0时返回1
        return length == 0 ?1 : length;
    }
}
