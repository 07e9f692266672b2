package i4;

/**
 * Links IterableUtils to CollectionUtils in the collection helpers' class chain.
 */
class IterablesBase extends CollectionUtils {
}
