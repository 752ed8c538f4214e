/*
 * Declares SocialLinks, a Serializable class with no properties or members.
 */
package com.evtavio.entities.user

import java.io.Serializable

class SocialLinks : Serializable
