/*
 * Writes a FieldMappingDictionary.FieldMapPair as three numbered values and rebuilds a pair from
 * them, acting as its Parcelable.Creator. Id 1 holds an int, id 2 a string and id 3 a nested
 * FastJsonResponse.Field, which is read back through Field.CREATOR.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

public class zzb
  implements Parcelable.Creator
{
  /**
   * Only the nested Field at id 3 receives flags. The closing call takes the start value returned
   * by the opening one.
   */
  static void a(FieldMappingDictionary.FieldMapPair pair, Parcel parcel, int flags)
  {
    int start = com.google.android.gms.common.internal.safeparcel.zzb.a(parcel);
    com.google.android.gms.common.internal.safeparcel.zzb.b(parcel, 1, pair.a);
    com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 2, pair.b, false);
    com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 3, pair.c, flags, false);
    com.google.android.gms.common.internal.safeparcel.zzb.c(parcel, start);
  }

  public FieldMappingDictionary.FieldMapPair a(Parcel parcel)
  {
    int end = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
    int intValue = 0;
    String key = null;
    // Ids that never appear keep their defaults, so a pair lacking id 3 is built with a null
    // field, and a repeated id keeps only its last value.
    FastJsonResponse.Field field = null;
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
        key = com.google.android.gms.common.internal.safeparcel.zza.q(parcel, header);
        break;
      case 3:
        field = com.google.android.gms.common.internal.safeparcel.zza.a(parcel, header, FastJsonResponse.Field.CREATOR);
      }
    }
    // A position past end means the last value overran the pair's bounds, so this throws rather
    // than returning.
    if (parcel.dataPosition() != end)
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2("Overread allowed size end=" + end, parcel);
    return new FieldMappingDictionary.FieldMapPair(intValue, key, field);
  }

  public FieldMappingDictionary.FieldMapPair[] a(int size)
  {
    return new FieldMappingDictionary.FieldMapPair[size];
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
