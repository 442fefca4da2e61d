/*
 * ShareContent subtype that adds nothing; the presenter queries text/plain targets for it.
 */
package com.yahoo.android.sharing;

public class TextShareContent extends ShareContent {
}
