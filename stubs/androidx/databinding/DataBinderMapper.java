package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx databinding's DataBinderMapper, which isn't served here: only the member
 * that the app's mapper uses. A mapper hands on the mappers of the libraries it depends on.
 */
public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
