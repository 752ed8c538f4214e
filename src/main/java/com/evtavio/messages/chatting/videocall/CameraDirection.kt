package com.evtavio.messages.chatting.videocall

/** The camera a video call shows. */
enum class CameraDirection { FRONT_FACING, BACK_FACING }
