/*
 * Gson type token that captures ArrayList<SentenceCarrier>, so lists deserialize with their
 * element type kept.
 */
package com.misatix.gushici.qgs.vm

import com.google.gson.reflect.TypeToken
import com.misatix.gushici.qgs.bean.SentenceCarrier

import java.util.ArrayList

class LibraryMingJuVMGetCarrierListListClosure1x1 : TypeToken<ArrayList<SentenceCarrier>>()
