package i4;

/**
 * The base of the array helpers' class chain (ArrayOps, ArrayUtils); it adds no members.
 */
class ArraysBase {
}
