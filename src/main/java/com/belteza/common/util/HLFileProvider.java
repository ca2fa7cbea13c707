/*
 * Empty subclass of FileProvider that adds no behaviour of its own.
 */
package com.belteza.common.util;

import androidx.core.content.FileProvider;

public class HLFileProvider extends FileProvider {
}
