package app.transform;

import h4.Options;

import k4.ResourceHolder;

/**
 * Transforms a held resource using the given options and returns the resulting holder.
 */
public interface Transformer {
    ResourceHolder transform(ResourceHolder resource, Options options);
}
