/*
 * Res builds resource locations by putting a fixed composeResources folder prefix in front of a
 * relative path, then passes the result to the library's byte reader or URI lookup. Its nested
 * objects have no members.
 */
package dev.rallevik.library.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public object Res {
  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/dev.rallevik.library.generated.resources/" + path)

  @ExperimentalResourceApi
  public fun getUri(path: String): String =
      getResourceUri("composeResources/dev.rallevik.library.generated.resources/" + path)

  public object drawable

  public object string

  public object array

  public object plurals

  public object font
}
