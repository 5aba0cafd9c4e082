/*
 * Contract for turning one Glide Resource into another, given load Options.
 */
package app.transform;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface Transformer {
    Resource transform(Resource resource, Options options);
}
