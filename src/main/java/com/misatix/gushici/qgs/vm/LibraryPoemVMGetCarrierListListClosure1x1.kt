/*
 * Gson type token that captures ArrayList<PoetryCarrier>, so lists deserialize with their element
 * type kept.
 */
package com.misatix.gushici.qgs.vm

import com.google.gson.reflect.TypeToken
import com.misatix.gushici.qgs.bean.PoetryCarrier

import java.util.ArrayList

class LibraryPoemVMGetCarrierListListClosure1x1 : TypeToken<ArrayList<PoetryCarrier>>()
