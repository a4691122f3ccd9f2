/*
 * Writes a FieldMappingDictionary.Entry as an int at id 1, a string at id 2 and a list at id 3,
 * and rebuilds one from a Parcel, acting as its Parcelable.Creator. The list's elements are read
 * through FieldMappingDictionary.FieldMapPair.CREATOR, so an entry nests pairs, and each pair in
 * turn nests a Field.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class zzd
  implements Parcelable.Creator
{
  /**
   * The three writes sit between the opening call and the closing call that receives its start
   * value.
   */
  static void a(FieldMappingDictionary.Entry entry, Parcel parcel, int flags)
  {
    int start = com.google.android.gms.common.internal.safeparcel.zzb.a(parcel);
    com.google.android.gms.common.internal.safeparcel.zzb.b(parcel, 1, entry.a);
    com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 2, entry.b, false);
    com.google.android.gms.common.internal.safeparcel.zzb.b(parcel, 3, entry.c, false);
    com.google.android.gms.common.internal.safeparcel.zzb.c(parcel, start);
  }

  public FieldMappingDictionary.Entry a(Parcel parcel)
  {
    String name = null;
    int end = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
    int intValue = 0;
    // Absent ids leave name and pairs null and intValue at 0. A repeated id keeps only its last
    // value.
    ArrayList pairs = null;
    while (parcel.dataPosition() < end)
    {
      int header = com.google.android.gms.common.internal.safeparcel.zza.a(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.zza.a(header))
      {
      default:
        com.google.android.gms.common.internal.safeparcel.zza.g(parcel, header);
        break;
      case 1:
        intValue = com.google.android.gms.common.internal.safeparcel.zza.i(parcel, header);
        break;
      case 2:
        name = com.google.android.gms.common.internal.safeparcel.zza.q(parcel, header);
        break;
      case 3:
        pairs = com.google.android.gms.common.internal.safeparcel.zza.c(parcel, header, FieldMappingDictionary.FieldMapPair.CREATOR);
      }
    }
    // Ending past end shows the last value overran this entry's bounds. The exception stops a
    // partly read entry from being returned.
    if (parcel.dataPosition() != end)
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2("Overread allowed size end=" + end, parcel);
    return new FieldMappingDictionary.Entry(intValue, name, pairs);
  }

  public FieldMappingDictionary.Entry[] a(int size)
  {
    return new FieldMappingDictionary.Entry[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return a(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return a(size);
  }
}
