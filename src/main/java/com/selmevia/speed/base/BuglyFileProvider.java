package com.selmevia.speed.base;

import androidx.core.content.FileProvider;

/**
 * 分享文件处理提供者
 */

public class BuglyFileProvider extends FileProvider {

}
