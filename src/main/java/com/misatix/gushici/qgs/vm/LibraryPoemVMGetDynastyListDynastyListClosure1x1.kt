/*
 * Gson type token that captures ArrayList<Dynasty>, so lists deserialize with their element type
 * kept.
 */
package com.misatix.gushici.qgs.vm

import com.google.gson.reflect.TypeToken
import com.misatix.gushici.qgs.db.entity.Dynasty

import java.util.ArrayList

class LibraryPoemVMGetDynastyListDynastyListClosure1x1 : TypeToken<ArrayList<Dynasty>>()
