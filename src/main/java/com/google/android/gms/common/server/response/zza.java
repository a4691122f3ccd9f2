/*
 * Writes a FastJsonResponse.Field into a Parcel as nine numbered values and rebuilds one from such
 * a Parcel, acting as its Parcelable.Creator. The static writer and the instance reader share one
 * id scheme. Ids 1, 2, 4 and 7 carry ints, 3 and 5 carry booleans, 6 and 8 carry strings, and 9
 * carries a nested ConverterWrapper. Reading dispatches on each value's id rather than its
 * position, so values are matched no matter what order they arrive in.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.ConverterWrapper;

public class zza
  implements Parcelable.Creator
{
  /**
   * The value returned before the writes is handed back as start in the closing call. Flags reach
   * only the nested ConverterWrapper at id 9, because the other eight values are plain ints,
   * booleans and strings.
   */
  static void a(FastJsonResponse.Field field, Parcel parcel, int flags)
  {
    int start = com.google.android.gms.common.internal.safeparcel.zzb.a(parcel);
    com.google.android.gms.common.internal.safeparcel.zzb.b(parcel, 1, field.a());
    com.google.android.gms.common.internal.safeparcel.zzb.b(parcel, 2, field.b());
    com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 3, field.d());
    com.google.android.gms.common.internal.safeparcel.zzb.b(parcel, 4, field.c());
    com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 5, field.e());
    com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 6, field.f(), false);
    com.google.android.gms.common.internal.safeparcel.zzb.b(parcel, 7, field.g());
    com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 8, field.i(), false);
    com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 9, field.k(), flags, false);
    com.google.android.gms.common.internal.safeparcel.zzb.c(parcel, start);
  }

  public FastJsonResponse.Field a(Parcel parcel)
  {
    // Each local keeps its default of null, 0 or false when its id never appears. For example, a
    // Parcel without id 9 yields a Field whose ConverterWrapper is null.
    ConverterWrapper converterWrapper = null;
    int end = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
    String firstString = null;
    int secondInt = 0;
    int firstInt = 0;
    boolean secondFlag = false;
    int thirdInt = 0;
    boolean firstFlag = false;
    int fourthInt = 0;
    String secondString = null;
    // Read fields by id until the end of the object; unknown ids are skipped
    while (parcel.dataPosition() < end)
    {
      int header = com.google.android.gms.common.internal.safeparcel.zza.a(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.zza.a(header))
      {
      default:
        com.google.android.gms.common.internal.safeparcel.zza.g(parcel, header);
        break;
      case 1:
        firstInt = com.google.android.gms.common.internal.safeparcel.zza.i(parcel, header);
        break;
      case 2:
        secondInt = com.google.android.gms.common.internal.safeparcel.zza.i(parcel, header);
        break;
      case 3:
        firstFlag = com.google.android.gms.common.internal.safeparcel.zza.h(parcel, header);
        break;
      case 4:
        thirdInt = com.google.android.gms.common.internal.safeparcel.zza.i(parcel, header);
        break;
      case 5:
        secondFlag = com.google.android.gms.common.internal.safeparcel.zza.h(parcel, header);
        break;
      case 6:
        firstString = com.google.android.gms.common.internal.safeparcel.zza.q(parcel, header);
        break;
      case 7:
        fourthInt = com.google.android.gms.common.internal.safeparcel.zza.i(parcel, header);
        break;
      case 8:
        secondString = com.google.android.gms.common.internal.safeparcel.zza.q(parcel, header);
        break;
      case 9:
        converterWrapper = com.google.android.gms.common.internal.safeparcel.zza.a(parcel, header, ConverterWrapper.CREATOR);
      }
    }
    // A position beyond end means the last value ran past the object's bounds. This throws instead
    // of returning a Field built from misaligned data.
    if (parcel.dataPosition() != end)
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2("Overread allowed size end=" + end, parcel);
    // Arguments follow id order 1 to 9. So the value under id 3 is the third argument, even though
    // the writer took it from field.d(), and id 4 from field.c().
    return new FastJsonResponse.Field(firstInt, secondInt, firstFlag, thirdInt, secondFlag, firstString, fourthInt, secondString, converterWrapper);
  }

  public FastJsonResponse.Field[] a(int size)
  {
    return new FastJsonResponse.Field[size];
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
