package app.movie.listener

import com.ss.ttvideoengine.VideoEngineCallback

/** A player listener whose events all do nothing until a subclass overrides them. */
open class EngineCallbackAdapter : VideoEngineCallback
