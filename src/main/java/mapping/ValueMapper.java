package mapping;

import java.util.Map;

/**
 * Subclasses expose a raw map and resolve a value for a font file.
 */
public abstract class ValueMapper {

    public abstract Map getMap();

    public abstract Object resolve(FontFileHelper fontFile);

}
