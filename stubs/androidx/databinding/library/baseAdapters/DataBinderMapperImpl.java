package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for androidx databinding's base-adapters mapper, which isn't served here: it maps no
 * layouts and depends on no other mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
