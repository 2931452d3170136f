package com.mojang.logging;

import org.slf4j.*;

// Stand-in for Mojang's LogUtils.
public class LogUtils {
	public static Logger getLogger() { return LoggerFactory.getLogger(LogUtils.class); }
}
