/*
 * Stand-in for the maker's library (not served by any registry): lets @PropertySource read a YAML
 * file.
 */
package com.quarevan.basic.factory;

import java.io.IOException;
import java.util.List;

import org.springframework.boot.env.YamlPropertySourceLoader;
import org.springframework.core.env.PropertySource;
import org.springframework.core.io.support.EncodedResource;

public class PropertySourceFactory implements org.springframework.core.io.support.PropertySourceFactory {

    @Override
    public PropertySource<?> createPropertySource(String name, EncodedResource resource) throws IOException {
        String sourceName = name != null ? name : resource.getResource().getFilename();
        List<PropertySource<?>> sources = new YamlPropertySourceLoader().load(sourceName, resource.getResource());
        return sources.get(0);
    }
}
