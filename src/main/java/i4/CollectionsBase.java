package i4;

/**
 * Links CollectionUtils to the list helpers in the collection helpers' class chain.
 */
class CollectionsBase extends ListUtils {
}
