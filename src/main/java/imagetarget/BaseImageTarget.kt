/*
 * Fixes image.BaseImageTarget to Any, so callers here need no type argument.
 */
package imagetarget

typealias BaseImageTarget = image.BaseImageTarget<Any>
