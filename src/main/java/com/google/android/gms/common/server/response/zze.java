/*
 * Writes a SafeParcelResponse as an int at id 1, a Parcel at id 2 and a FieldMappingDictionary at
 * id 3, and rebuilds one from a Parcel, acting as its Parcelable.Creator. The dictionary is read
 * through FieldMappingDictionary.CREATOR, so reading it descends through entries, then pairs, then
 * Field values, each handled by its own creator.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

public class zze
  implements Parcelable.Creator
{
  static void a(SafeParcelResponse response, Parcel parcel, int flags)
  {
    int start = com.google.android.gms.common.internal.safeparcel.zzb.a(parcel);
    com.google.android.gms.common.internal.safeparcel.zzb.b(parcel, 1, response.b());
    com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 2, response.c(), false);
    // Only the dictionary at id 3 takes flags; the Parcel at id 2 is written without them.
    com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 3, response.d(), flags, false);
    com.google.android.gms.common.internal.safeparcel.zzb.c(parcel, start);
  }

  public SafeParcelResponse a(Parcel parcel)
  {
    FieldMappingDictionary dictionary = null;
    int end = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
    int intValue = 0;
    // If id 2 is absent, dataParcel stays null, and SafeParcelResponse then receives a null
    // Parcel.
    Parcel dataParcel = null;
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
        dataParcel = com.google.android.gms.common.internal.safeparcel.zza.d(parcel, header);
        break;
      case 3:
        dictionary = com.google.android.gms.common.internal.safeparcel.zza.a(parcel, header, FieldMappingDictionary.CREATOR);
      }
    }
    // A position beyond end means a value overran the response's bounds, so this throws instead of
    // building a response.
    if (parcel.dataPosition() != end)
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2("Overread allowed size end=" + end, parcel);
    return new SafeParcelResponse(intValue, dataParcel, dictionary);
  }

  /**
   * Backs newArray. The slots start as null, and a negative size throws
   * NegativeArraySizeException.
   */
  public SafeParcelResponse[] a(int size)
  {
    return new SafeParcelResponse[size];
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
